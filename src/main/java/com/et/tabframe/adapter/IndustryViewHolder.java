/*
 * Holds the container, arrow and name views of one IndustryAdapter row. They are set once, when
 * the row is inflated.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class IndustryViewHolder {
	  final IndustryAdapter adapter;

	IndustryViewHolder(IndustryAdapter adapter) {
		this.adapter = adapter;
	}

	LinearLayout container;
	ImageView arrowView;
	TextView nameView;
}
