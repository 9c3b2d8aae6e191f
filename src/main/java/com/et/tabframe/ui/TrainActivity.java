/*
 * Shows a list backed by TrainAdapter and an add button whose clicks go to TrainAddClickListener.
 * openActivity is public so that listener code can start another screen from here with a plain
 * explicit intent.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.adapter.TrainAdapter;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

public class TrainActivity extends GatherActivity {
	private TrainAdapter trainAdapter;

	private ListView trainList;

	private void initViews() {

		trainList = (ListView) findViewById(R.id.train_list);
		trainAdapter = new TrainAdapter(this);
		trainList.setAdapter(trainAdapter);
		findViewById(R.id.add_train).setOnClickListener(new TrainAddClickListener(this));
		
		// The add button is cast to TextView for text scaling, so the layout must declare it as a
		// TextView or a subclass of it.
		AppConfig.scaleTextView((TextView)findViewById(R.id.add_train));
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setRightText("");
		titleBar.setTitle("培训经历");

		titleBar.setBackgroundRes(R.drawable.tab_header_bg);
		titleBar.setLeftButtonBackground(R.drawable.back_press_bg);
	}

	public void openActivity(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train);
		initTitleBar();
		initViews();
	}
}
