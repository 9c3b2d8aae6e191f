/*
 * Caches the views of one ScrollImageAdapter row, including the horizontal scroll view and the
 * layout that receives thumbnails, so a recycled row is rebound without new lookups.
 */
package com.et.tabframe.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScrollImageHolder {
	final ScrollImageAdapter adapter;

	public ScrollImageHolder(ScrollImageAdapter scrollImageAdapter) {
		adapter = scrollImageAdapter;
	}

	HorizontalScrollView scrollView;
	LinearLayout imageContainer;
	TextView titleView;
	TextView descView;
	TextView countView;
	ImageView imageView;
}
