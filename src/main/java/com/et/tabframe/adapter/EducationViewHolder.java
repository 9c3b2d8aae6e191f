package com.et.tabframe.adapter;

import android.widget.TextView;

/** Cached text views of one education row (record_item). */
class EducationViewHolder {
	TextView nameView;
	TextView startDateView;
	TextView endDateView;
}
