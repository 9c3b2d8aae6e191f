/*
 * Edits the major description for a new education entry. It reuses the same layout as the edit
 * screen, prefills the box from the static AddNewEducationActivity.description, and hands this
 * activity to EducationAddSaveClickListener, which can read the package-visible descriptionEdit.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

public class ZhuanyeMiaoshuAddActivity extends GatherActivity {
	/**
	 * Package-visible, so the add-save listener given this activity can reach the edited text.
	 */
	EditText descriptionEdit;
	private TextView submitView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuanye_miaoshu);
		initTitleBar();
		
		submitView = (TextView) findViewById(R.id.zhuanye_submit);
		descriptionEdit = (EditText) findViewById(R.id.zhuanye_miaoshu);
		descriptionEdit.setHint("请输入专业描述（500字以内）");
		// setText runs after the hint, so an empty description leaves the hint showing.
		descriptionEdit.setText(AddNewEducationActivity.description);
		// The listener receives this activity rather than the text, so it reads the box when
		// clicked.
		submitView.setOnClickListener(new EducationAddSaveClickListener(this));
		AppConfig.scaleTextView(submitView);
		AppConfig.scaleTextView(descriptionEdit);
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar bar = new TitleBar(this, 0, 0, View.GONE);
		AppConfig.scaleDialog(bar);
		bar.setLeftText("");
		bar.setTitle("专业描述");
		bar.setLeftIcon(R.drawable.back);
		bar.setBackgroundRes(R.drawable.topbar_bg);
	}
	

}
