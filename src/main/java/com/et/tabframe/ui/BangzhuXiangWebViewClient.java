/*
 * Keeps link navigation inside the WebView: each clicked URL is loaded into the same view, and
 * returning true stops the system from handling it.
 */
package com.et.tabframe.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BangzhuXiangWebViewClient extends WebViewClient {

	final BangzhuXiangActivity bangzhuXiangActivity;

	BangzhuXiangWebViewClient(BangzhuXiangActivity activity){
		this.bangzhuXiangActivity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
	
}
