/*
 * Caches the title, arrow and clickable container of one row, plus the NatureListAdapter that
 * built it.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NatureViewHolder {
	final NatureListAdapter adapter;
	TextView title;
	ImageView arrow;
	LinearLayout container;
	NatureViewHolder(NatureListAdapter adapter) {
       this.adapter = adapter;
      }
}
