/*
 * Caches the root layout, arrow and name views of one salary row, plus the adapter that made it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SalaryViewHolder {
	final SalaryListAdapter adapter;
	LinearLayout rootLayout;
	ImageView arrowView;
	TextView nameView;
	
	SalaryViewHolder(SalaryListAdapter adapter) {
		this.adapter = adapter;
	}
}
