/*
 * Keeps navigation inside a row's WebView by loading each requested URL in place and reporting it
 * as handled.
 */
package com.et.tabframe.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebItemClient extends WebViewClient {

	final WebItemAdapter owner;

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	WebItemClient(WebItemAdapter webitem) {
		this.owner = webitem;
	}
}
