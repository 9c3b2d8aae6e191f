/*
 * Loads every requested link into the same WebView and returns true, so the WebView does not
 * handle the URL itself.
 */
package com.et.tabframe.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ScoreWebViewClient extends WebViewClient {

	final ScoreListAdapter adapter;

	ScoreWebViewClient(ScoreListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
