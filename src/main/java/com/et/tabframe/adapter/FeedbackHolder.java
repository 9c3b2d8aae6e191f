/*
 * Caches the views of one feedback row so getView can skip findViewById on recycled rows, plus the
 * adapter that built it.
 */
package com.et.tabframe.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 意见反馈列表holder
 */

class FeedbackHolder {
	ImageView avatar;
	TextView nameView;
	TextView dateView;
	TextView titleView;
	TextView bodyView;
	HorizontalScrollView imageScroll;
	LinearLayout imageContainer;
	ImageButton actionButton;
	TextView countView;
	TextView extraView;
	final FeedbackAdapter adapter;
	FeedbackHolder(FeedbackAdapter feedbackAdapter) {
		adapter = feedbackAdapter;
	}
}
