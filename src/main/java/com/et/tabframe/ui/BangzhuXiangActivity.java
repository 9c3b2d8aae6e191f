/*
 * Shows one help entry: the title and the page address come from the launching Intent's title and
 * url extras, the title goes into a TextView and the page into a WebView. Page events go to
 * BangzhuXiangWebViewClient, built with this activity.
 */
package com.et.tabframe.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.et.tabframe.R;
import com.et.tabframe.act.AppConfig;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.gather.lifecycle.GatherActivity;

public class BangzhuXiangActivity extends GatherActivity {
	private TextView titleView;
	private WebView webView;
	
	/**
	 * 初始化标题栏
	 */
	  @SuppressLint("ResourceAsColor")
	private void initTitleBar() {
		TitleBar bar=new TitleBar(this, 0, 0, 8);
        AppConfig.scaleDialog(bar);
        bar.setLeftText("");
        bar.setTitle("帮助详情");
        bar.setLeftIcon(R.drawable.back);
        bar.setBackgroundRes(R.drawable.title_tile);
	}
	  
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bangzhu_xiang);
		Intent i = getIntent();
		
		initTitleBar();
		titleView = (TextView) findViewById(R.id.activity_bangzhu_xiang_title);
		// getStringExtra returns null when the extra is absent, which leaves the title empty.
		titleView.setText(i.getStringExtra("title"));
        AppConfig.scaleTextView(titleView);
        
		webView = (WebView) findViewById(R.id.activity_bangzhu_xiang_webview);
		// The page address comes straight from the url extra and is loaded as given.
		String url = i.getStringExtra("url");
		
		webView.loadUrl(url);

		// Set after loadUrl, so page events for this load go to BangzhuXiangWebViewClient rather
		// than the default handling.
		webView.setWebViewClient(new BangzhuXiangWebViewClient(this));
	}
	
}
