/*
 * Caches the root layout, arrow and name views of one scope row, plus the adapter that made it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ScopeViewHolder {
	final ScopeListAdapter adapter;
	LinearLayout rootLayout;
	ImageView arrowView;
	TextView nameView;
	
	ScopeViewHolder(ScopeListAdapter adapter) {
		this.adapter = adapter;
	}
}
