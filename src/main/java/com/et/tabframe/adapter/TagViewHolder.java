/*
 * Caches the title and tag TextViews of one cell_taglist row for TagListAdapter.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class TagViewHolder {
	final TagListAdapter owner;
	TextView titleView;
	TextView tagsView;

	TagViewHolder(TagListAdapter taglisttitles) {
		this.owner = taglisttitles;
	}
}
