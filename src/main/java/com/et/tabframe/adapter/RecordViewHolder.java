/*
 * Caches the four text views of one record_item row, plus its RecordAdapter, for recycled rows.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class RecordViewHolder {
	TextView nameView;
	TextView extraView;
	TextView startDateView;
	TextView endDateView;
	final RecordAdapter adapter;

	RecordViewHolder(RecordAdapter recAdapter) {
		this.adapter = recAdapter;
	}
}
