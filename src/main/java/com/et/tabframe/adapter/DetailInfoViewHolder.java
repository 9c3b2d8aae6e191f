/*
 * Caches the four text views of one project row, so getView can skip findViewById on reuse. It
 * also keeps the adapter that created it.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class DetailInfoViewHolder {
	final DetailInfoAdapter adapter;
	TextView titleView;
	TextView subtitleView;
	TextView dateView;
	TextView extraView;
	
	DetailInfoViewHolder(DetailInfoAdapter adapter) {
		this.adapter = adapter;
	}
}
