/*
 * Caches the root layout, arrow and name views of one second-level position row, plus the adapter
 * that made it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PositionSubViewHolder {
	final PositionSubAdapter adapter;
	LinearLayout rootLayout;
	ImageView arrowView;
	TextView nameView;
	
	PositionSubViewHolder(PositionSubAdapter adapter) {
		this.adapter = adapter;
	}
}
