/*
 * Caches one attention row's views; AttentionAdapter.getView fills it once and then reuses it
 * through the row's tag.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AttentionHolder {
	final AttentionAdapter owner;

	ImageView actionView;
	ImageView photoView;
	TextView titleView;
	TextView summaryView;
	TextView extraView;

	AttentionHolder(AttentionAdapter owner) {
		this.owner = owner;
	}
}
