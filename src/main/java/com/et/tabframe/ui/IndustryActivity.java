/*
 * Lays out activity_industry and builds the shared title bar, titled 选择行业 (choose industry), with
 * a back icon. onCreate runs setContentView, then the title bar, then initData.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class IndustryActivity extends BaseActivity implements View.OnClickListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_industry);
		initTitleBar();
		initData();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		// The TitleBar takes this activity and the same 0, 0, 8 arguments the other screens here
		// use. AppConfig scales it before its text, icon and background are set.
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("选择行业");
		titleBar.setLeftIcon(R.drawable.btn_back);
		titleBar.setBackgroundRes(R.drawable.mytitlebar1);
	}
	
	private void initData(){
		
	}

	@Override
	public void onClick(View view) {
		
	}  	
}
