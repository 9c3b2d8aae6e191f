/*
 * Shows the company-size selection layout under a title bar titled "请选择公司规模" with a back icon.
 * onCreate sets the content view first, then builds the bar.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/**
 * 选择公司规模
 *
 */
public class CompanySizeActivity extends GatherActivity implements OnClickListener{

	
	private void initViews() {
		
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		
		// Held only locally and scaled through AppConfig.scaleDialog before its text, icon and
		// background are set.
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		
		titleBar.setLeftText("");
		titleBar.setTitle("请选择公司规模");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);
		
	}
	
	@Override
	public void onClick(View arg0) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.company_size);
		
		initTitleBar();
		initViews();
	}
}
