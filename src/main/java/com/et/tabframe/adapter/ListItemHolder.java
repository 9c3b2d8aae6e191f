/*
 * Caches the root layout, icon and title views of one row, together with the PositionLevelAdapter
 * that created it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ListItemHolder {
	final PositionLevelAdapter owner;
	ListItemHolder(PositionLevelAdapter owner) {
		this.owner = owner;
	}
	
	LinearLayout rootLayout;
	ImageView iconView;
	TextView titleView;
}
