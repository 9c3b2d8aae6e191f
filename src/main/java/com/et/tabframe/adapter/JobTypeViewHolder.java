/*
 * Holds the name, row and arrow views of one job type row so that JobTypeAdapter looks them up
 * only once per inflated view.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class JobTypeViewHolder {
    final JobTypeAdapter owner;
	TextView nameView;
	LinearLayout rowView;
	ImageView arrowView;

    JobTypeViewHolder(JobTypeAdapter adapter) {
        this.owner = adapter;
    }
}
