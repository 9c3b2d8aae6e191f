/*
 * Keeps link clicks inside the description WebView by loading each URL in the same view and
 * returning true to claim the navigation.
 */
package com.et.tabframe.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
    final InvitationDetailCallback owner;

    DetailWebViewClient(InvitationDetailCallback this$0) {
        owner = this$0;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
