/*
 * Shows an evaluation introduction screen. onCreate builds the title bar, then bindViews finds two
 * web views and the action button. It then requests the introduction content and wires the button
 * to a listener object holding this activity. The request's reply goes to loadCallback.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.bean.LinkBean;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluatIntroductActivity extends BaseActivity {
	List<LinkBean> items;
	WebView topWebView, bottomWebView;
	private TextView actionButton, titleView, rightButton;

	private void bindViews() {
		// Starts as a new, empty list on each bindViews call.
		items = new ArrayList<LinkBean>();

		topWebView = (WebView) findViewById(R.id.top_web_view);
		bottomWebView = (WebView) findViewById(R.id.bottom_web_view);
		actionButton = (TextView) findViewById(R.id.actionButton);

		titleView = (TextView) findViewById(R.id.titleView);
		rightButton = (TextView) findViewById(R.id.rightButton);
		
		// The request is sent before the button listener and text scaling are set up; loadCallback
		// is assigned during construction, so it is not null here.
		loadIntroduction();
		
		actionButton.setOnClickListener(new EvaluatIntroductNextClickListener(this));
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(rightButton);
		AppConfig.scaleTextView(actionButton);
	}

	@SuppressLint("ResourceAsColor")
	private void setupTitleBar() {
		TitleBar titleBar = new TitleBar(this, 0, 0, 8);
		AppConfig.scaleDialog(titleBar);
		titleBar.setLeftText("");
		titleBar.setTitle("测评介绍");
		titleBar.setLeftIcon(R.drawable.back_ios);
		titleBar.setBackgroundRes(R.drawable.titlebg);
	}

	private ActionCallback<String> loadCallback = new EvaluatIntroductLoadCallback(this);

	private void loadIntroduction() {
		// Keyed by App.categoryId (the user id), not App.userId.
		String build = ApiRequestBuilder.buildEvaluatIntroduct(App.categoryId);
		((App) App.getInstance()).getApiClient().request(
				build, loadCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluat_introduction);

		setupTitleBar();
		bindViews();
	}

}
