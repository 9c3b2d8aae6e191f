/*
 * WebView client that keeps every link in the company page's WebView by loading it there and
 * reporting the URL as handled.
 */
package com.et.tabframe.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class InviteWebViewClient extends WebViewClient {

	final InviteDetailCallback owner;

	InviteWebViewClient(InviteDetailCallback callback) {
		super();
		this.owner = callback;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		view.loadUrl(url);
		return true;
	}
}
