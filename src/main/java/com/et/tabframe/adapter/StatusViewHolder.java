/*
 * Caches the root layout, arrow and name views of one status row, plus the adapter that made it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class StatusViewHolder {
	final StatusListAdapter adapter;
	LinearLayout rootLayout;
	ImageView arrowView;
	TextView nameView;
	
	StatusViewHolder(StatusListAdapter adapter) {
		this.adapter = adapter;
	}
}
