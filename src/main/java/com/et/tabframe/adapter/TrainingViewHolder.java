/*
 * Caches the four TextViews and the call ImageView of one cell_recommend_list row.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TrainingViewHolder {
	final TrainingListAdapter owner;
	TextView titleView;
	TextView typeView;
	TextView priceView;
	TextView nameView;
	ImageView callView;

	TrainingViewHolder(TrainingListAdapter listAdapter) {
		this.owner = listAdapter;
	}
}
