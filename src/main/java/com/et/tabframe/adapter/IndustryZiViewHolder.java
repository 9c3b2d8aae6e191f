/*
 * Keeps the container, arrow and name views of one IndustryZiAdapter row for reuse when the row is
 * recycled.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class IndustryZiViewHolder {
	  final IndustryZiAdapter adapter;

	IndustryZiViewHolder(IndustryZiAdapter adapter) {
		this.adapter = adapter;
	}

	LinearLayout container;
	ImageView arrowView;
	TextView nameView;
}
