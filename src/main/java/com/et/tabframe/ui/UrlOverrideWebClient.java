/*
 * Keeps link navigation inside the WebView. Each requested URL is loaded into the same view, and
 * true is returned so the system does not handle it.
 */
package com.et.tabframe.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebClient extends WebViewClient {

    final WebActivity activity;

    UrlOverrideWebClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
