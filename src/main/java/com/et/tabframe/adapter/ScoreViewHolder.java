/*
 * Caches the icon, name and score views of one grid cell, along with the adapter that made it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ScoreViewHolder {
	final ScoreGridAdapter adapter;
	ImageView icon;
	TextView name;
	TextView score;
	 ScoreViewHolder(ScoreGridAdapter adapter) {
		this.adapter = adapter;
	}
}
