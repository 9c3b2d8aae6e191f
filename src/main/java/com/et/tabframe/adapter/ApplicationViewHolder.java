/*
 * Caches the text views of one application row so they are looked up only when the row is
 * inflated.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class ApplicationViewHolder {
	TextView title;
	TextView code;
	TextView summary;
	TextView area;
	TextView distance;
	TextView date;
	TextView labelTop;
	TextView labelBottom;
}
