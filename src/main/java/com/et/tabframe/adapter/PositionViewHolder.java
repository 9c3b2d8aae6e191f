/*
 * Caches the title, arrow and clickable container of one PositionListAdapter2 row, with a
 * reference to that adapter.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PositionViewHolder {
	final PositionListAdapter2 adapter;
	TextView title;
	ImageView arrow;
	LinearLayout container;
	PositionViewHolder(PositionListAdapter2 adapter) {
		this.adapter = adapter;
	}
	
}
