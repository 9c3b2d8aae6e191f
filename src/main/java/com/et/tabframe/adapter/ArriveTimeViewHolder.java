/*
 * Holds the three views of one arrival time row so getView looks them up only once.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Cached row views for ArriveTimeAdapter. */
class ArriveTimeViewHolder {
	LinearLayout rootLayout;
	ImageView arrowView;
	TextView nameView;
}
