/*
 * Keeps clicked links in the description web view: each URL is loaded in the same view, and true
 * is returned so the WebView does not hand the link elsewhere.
 */
package com.et.tabframe.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在当前webview内加载点击的链接
 */
class DetailWebViewClient2 extends WebViewClient {
    final DetailCallback owner;

    DetailWebViewClient2(DetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
