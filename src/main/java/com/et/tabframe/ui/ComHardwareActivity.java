/*
 * Shows the computer-hardware layout under a title bar with a back icon and the title "计算机硬件".
 * onCreate sets the content view before it builds the bar.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.et.tabframe.R;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/**
 * 计算机硬件
 *
 */
public class ComHardwareActivity extends GatherActivity implements OnClickListener{
	
	private void initViews() {
		
	}
	
	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		
		// Held only in this local variable and configured once.
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		titleBar.setLeftText("");
		titleBar.setTitle("计算机硬件");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);
		
	}
	
	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_hardware);
		
		initTitleBar();
		
		initViews();
	}
}
