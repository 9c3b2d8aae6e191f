/*
 * Runs when the user confirms the call dialog built by TelWebViewClient: it ignores the result and
 * starts a CALL intent for the full tel: URL, so the call is placed without the dialer asking
 * again.
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class CallIntentCallback extends ActionCallback<Object> {

	final TelWebViewClient owner;
	private final String url;

	CallIntentCallback(TelWebViewClient client, String url) {
		super();
		this.owner = client;
		this.url = url;
	}

	@Override
	public void onResult(Object result) {
		Intent phoneIntent = new Intent(
				"android.intent.action.CALL", Uri.parse(url));
		owner.owner.owner.startActivity(phoneIntent);
	}
}
