/*
 * Shows the details of one assessment dimension. onCreate reads the "dimCode" extra, builds the
 * title bar, looks up the text and web views, then requests the dimension's description from the
 * server. The response goes to dataCallback, an AssessmentLoadCallback built around this activity
 * in the constructor, so this class does not handle it directly.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

/**
 * @category 查看测评总结子项页面
 * @title CepingXiangActivity
 *
 */
public class CepingXiangActivity extends GatherActivity{

	int pageIndex;

	//title
	TextView titleView;
	TitleBar titleBar;

	WebView radarWebView;

	WebView chartWebView;

	/**
	 * Dimension code taken from the "dimCode" extra. It is null when the extra is missing and goes
	 * into the request URL unchanged.
	 */
	String dimCode;


	WebView barWebView;
	WebView pieWebView;
	LinearLayout contentLayout;
	WebView detailWebView;

	private TextView typeView;
	private TextView scoreView;
	private TextView dateView;

	private ActionCallback<String> dataCallback;

	Context context;
	public CepingXiangActivity() {
		super();
		// Created in the constructor so the callback already exists when onCreate sends the
		// request.
		dataCallback = new AssessmentLoadCallback(this);
	}

	/**
	 *find view
	 */
	private void bindViews() {

		titleView = (TextView)findViewById(R.id.abilit_text);
		typeView = (TextView)findViewById(R.id.abi_tex_nor_small);
		scoreView = (TextView)findViewById(R.id.abi_test_score);
		dateView = (TextView)findViewById(R.id.select_date_text);

		radarWebView = (WebView)findViewById(R.id.detail_img_webView);

		chartWebView = (WebView)findViewById(R.id.ability_chartview);

		barWebView = (WebView)findViewById(R.id.detail_pic_view);
		pieWebView = (WebView)findViewById(R.id.detail_pie_view);

		detailWebView = (WebView)findViewById(R.id.detail_web_view);
		contentLayout = (LinearLayout)findViewById(R.id.detail_content_layout);		

		// A tap on the ability title is handled by MoreAdviceClickListener, which is given this
		// activity.
		titleView.setOnClickListener(new MoreAdviceClickListener(this));
		
		AppConfig.scaleTextView(titleView);
		AppConfig.scaleTextView(typeView);
		AppConfig.scaleTextView(scoreView);
		AppConfig.scaleTextView(dateView);

	}
	/**
	 *加载各子测评项的模块内容
	 */
	private void loadDetail(){

		// The URL combines this screen's dimension code with the category id held statically on
		// App.
		String url = ApiRequestBuilder.buildEvaluatDesc(dimCode, App.categoryId);

		((App) App.getInstance()).getApiClient().request(url, dataCallback);
	}	

	@SuppressLint("ResourceAsColor")
	public void initTitleBar() {

		titleBar = new TitleBar(this, 0, 0, 8);

		AppConfig.scaleDialog(titleBar);

		titleBar.setRightButtonIcon(R.drawable.test_button);
		titleBar.setLeftText("");
		titleBar.setTitle("测评详情");
		titleBar.setLeftIcon(R.drawable.back_button);
		titleBar.setBackgroundRes(R.drawable.title_bg);
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ceping_detail);
		context=this;
		
		// Must be read before loadDetail, which puts it into the URL.
		dimCode = getIntent().getStringExtra("dimCode");
		
		initTitleBar();

		bindViews();	

		// Runs after bindViews, so every view is looked up before the request goes out.
		loadDetail();		

	}
}
