/*
 * Groups the nine text views of a job row under the same field names as JobListViewHolder.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class JobListItemHolder {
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
