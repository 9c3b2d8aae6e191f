/*
 * Keeps page navigation in the invitation WebView, except tel: links, which open a dialog showing
 * the number with a call button whose action, CallIntentCallback, starts the call.
 */
package com.et.tabframe.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltatra.commonlib.widget.MessageDialog;

class TelWebViewClient extends WebViewClient {

	final InviteWebCallback owner;

	TelWebViewClient(InviteWebCallback callback) {
		super();
		this.owner = callback;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		if (url.startsWith("tel:")) {
			// Drops the four-character "tel:" prefix for display, so "tel:123" shows as "123"; the
			// call intent still gets the full URL.
			String numString = url.substring(4);
			MessageDialog dialog = new MessageDialog(owner.owner.context,
					numString, "", "呼叫", new CallIntentCallback(
							this,url));
			dialog.show();
		} else {
			view.loadUrl(url);
		}
		return true;
	}
}
