/*
 * Caches a major row's title, clickable root layout and arrow icon; MajorAdapter keeps it in the
 * row's tag.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MajorItemHolder {
	final MajorAdapter owner;

	TextView titleView;
	LinearLayout rootLayout;
	ImageView iconView;

	MajorItemHolder(MajorAdapter owner) {
		this.owner = owner;
	}
}
