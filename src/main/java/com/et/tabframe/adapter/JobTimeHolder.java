/*
 * Caches the title, container and icon views of a job time row, plus its adapter.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class JobTimeHolder {
	TextView title;
	LinearLayout container;
	ImageView icon;
	final JobTimeAdapter adapter;

	JobTimeHolder(JobTimeAdapter jobTimeAdapter) {
		adapter = jobTimeAdapter;
	}
}
