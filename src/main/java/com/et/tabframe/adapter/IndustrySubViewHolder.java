/*
 * Caches the container, arrow and name views of one IndustrySubAdapter row, so rebinding needs no
 * view lookups.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class IndustrySubViewHolder {
	  final IndustrySubAdapter adapter;

	IndustrySubViewHolder(IndustrySubAdapter adapter) {
		this.adapter = adapter;
	}

	LinearLayout container;
	ImageView arrowView;
	TextView nameView;
}
