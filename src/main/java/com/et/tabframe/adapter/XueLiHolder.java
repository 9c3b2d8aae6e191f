/*
 * Caches the title, container and icon views of a settings_item row built by XueLiAdapter, plus
 * that adapter.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class XueLiHolder {
	TextView titleView;
	LinearLayout container;
	ImageView icon;
	final XueLiAdapter adapter;

	XueLiHolder(XueLiAdapter Adapter) {
		adapter = Adapter;
	}
}
