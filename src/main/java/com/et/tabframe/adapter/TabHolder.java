/*
 * Holds the title, subtitle, count, tab strip and horizontal scroller views of one row, plus the
 * PostAdapter passed in.
 */
package com.et.tabframe.adapter;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabHolder {
	TextView titleView;
	TextView subtitleView;
	TextView countView;
	LinearLayout tabsLayout;
	HorizontalScrollView scrollView;
	final PostAdapter host;

	public TabHolder(PostAdapter host) {
		this.host = host;
	}
}
