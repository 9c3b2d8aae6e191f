/*
 * Caches the views of one cell_postlist row, so PostListAdapter can rebind a recycled row without
 * another findViewById.
 */
package com.et.tabframe.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PostViewHolder {

	final PostListAdapter owner;
	TextView titleView;
	TextView timeView;
	ImageView imageView;
	TextView contentView;
	HorizontalScrollView tagScrollView;
	/**
	 * The container for the thumbnails, which is emptied and refilled on every bind.
	 */
	LinearLayout tagContainer;

	public PostViewHolder(PostListAdapter listAdapter) {
		this.owner = listAdapter;
	}

}
