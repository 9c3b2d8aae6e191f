/*
 * Caches a match row's title, clickable root layout and arrow icon; MatchAdapter stores it in the
 * row's tag.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MatchItemHolder {
	final MatchAdapter owner;

	TextView titleView;
	LinearLayout rootLayout;
	ImageView iconView;

	MatchItemHolder(MatchAdapter owner) {
		this.owner = owner;
	}
}
