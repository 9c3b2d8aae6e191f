/*
 * Caches the text views of one activity_item2 row so recycled rows skip findViewById.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class ActivityItemHolder {
	TextView titleView;
	TextView tagView;
	TextView addressView;
	TextView areaView;
	TextView distanceView;
	TextView timeView;
	TextView extraView1;
	TextView extraView2;
	TextView contentView;
}
