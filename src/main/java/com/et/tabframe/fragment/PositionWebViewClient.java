/*
 * Keeps link navigation inside the position description WebView: each clicked URL is loaded into
 * the same view and reported as handled.
 */
package com.et.tabframe.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PositionWebViewClient extends WebViewClient {

	final PositionDetailCallback owner;

	PositionWebViewClient(PositionDetailCallback owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
