/*
 * Caches a score row's background container, icon and web view.
 */
package com.et.tabframe.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

class ScoreItemHolder {
    View containerView;
	ImageView iconView;
	WebView webView;

}
