/*
 * Loads every requested URL in the same web view and returns true, so tapped links stay on the
 * agreement screen instead of opening elsewhere.
 */
package com.et.tabframe.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps link navigation inside the agreement web view.
 */
class InlineWebViewClient extends WebViewClient {
    final XieyiCallback callback;

    InlineWebViewClient(XieyiCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
