/*
 * Caches the title, WebView and source views of one cell_webltem row for WebItemAdapter.
 */
package com.et.tabframe.adapter;

import android.webkit.WebView;
import android.widget.TextView;

class WebViewHolder {
	final WebItemAdapter owner;
	TextView titleView;
	WebView webView;
	TextView sourceView;

	WebViewHolder(WebItemAdapter webitem) {
		this.owner = webitem;
	}
}
