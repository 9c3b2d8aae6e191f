/*
 * Holds the views of one article card so an adapter can fill them without repeated lookups; it
 * keeps a reference to the owning ArticleListAdapter, and every view field stays null until code
 * outside this class assigns it.
 */
package com.et.tabframe.adapter;

import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ArticleCardHolder {
	final ArticleListAdapter adapter;

	ImageView avatarView;
	TextView authorView;
	TextView timeView;
	TextView titleView;
	TextView contentView;
	RelativeLayout bottomBar;
	LinearLayout photoLayout;
	HorizontalScrollView photoScroll;
	LinearLayout photoContainer;
	LinearLayout actionLayout;

	ImageButton commentButton;
	TextView commentCountView;
	ImageButton likeButton;
	TextView likeCountView;
	ImageView coverView;
	ImageView stickView;
	TextView tagView;
	ImageButton shareButton;
	LinearLayout likeRow;
	LinearLayout commentRow;
	RelativeLayout rowView;

	ArticleCardHolder(ArticleListAdapter adapter) {
		this.adapter = adapter;
	}
}
