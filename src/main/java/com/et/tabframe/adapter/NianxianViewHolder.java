/*
 * Keeps the container, icon and title views of one NianxianAdapter row for reuse.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NianxianViewHolder {
	 final NianxianAdapter adapter;

	NianxianViewHolder(NianxianAdapter adapter) {
		this.adapter = adapter;
	}

	LinearLayout container;
	ImageView iconView;
	TextView titleView;
}
