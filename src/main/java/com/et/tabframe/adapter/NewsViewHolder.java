/*
 * Holds the four views of one news row for reuse.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder {

	TextView titleView;
	TextView dateView;
	TextView sourceView;
	ImageView imageView;
}
