/*
 * Caches the nine text views of one listitem_job row, looked up by JobListAdapter when the row is
 * inflated.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class JobListViewHolder {
	TextView company;
	TextView category;
	TextView date;
	TextView salary;
	TextView title;
	TextView area;
	TextView distance;
	TextView labelTop;
	TextView labelBottom;
}
