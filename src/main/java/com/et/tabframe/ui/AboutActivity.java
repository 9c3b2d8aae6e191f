/*
 * Shows the About screen with the app's version name and a feedback text whose clicks go to a
 * ContactClickListener. onCreate sets the layout, builds the title bar, binds the views and only
 * then scales their fonts.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

public class AboutActivity extends BaseActivity {
	private TextView versionText;
	private TextView nameText;
	private TextView copyrightText;
	TextView feedbackText;

	/**
	 * Must run after initViews, because before that these view fields are still null.
	 */
	private void applyFonts() {
		AppConfig.scaleTextView(versionText);
		AppConfig.scaleTextView(feedbackText);
		AppConfig.scaleTextView(nameText);
		AppConfig.scaleTextView(copyrightText);
	}

	private void initViews() {
		versionText = (TextView) findViewById(R.id.tv_version_text);
		nameText = (TextView) findViewById(R.id.tv_application_name);
		copyrightText = (TextView) findViewById(R.id.tv_copyright);
		// The version text comes from AppUtils.getVersionName when the screen is created,
		// replacing whatever the layout holds.
		versionText.setText(AppUtils.getVersionName(this));
		feedbackText = (TextView) findViewById(R.id.tv_feedback);
		feedbackText.setOnClickListener(new ContactClickListener(this));
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setTitle("关于");
		titleBar.setLeftText("");
		titleBar.setLeftIcon(R.drawable.ic_btn_left);
		titleBar.setBackgroundRes(R.drawable.title_bg_red);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setupTitleBar();
		initViews();
		applyFonts();
	}
}
