/*
 * Keeps one menu_item row's name, icon and root views with its ZhengjianAdapter, so reused rows
 * skip lookups.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ZhengjianViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final ZhengjianAdapter adapter;

	ZhengjianViewHolder(ZhengjianAdapter menuAdapter) {
		this.adapter = menuAdapter;
	}
}
