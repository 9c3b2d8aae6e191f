/*
 * Holds the name, icon and root views of one row together with the AreaAdapter2 passed to its
 * constructor.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final AreaAdapter2 adapter;

	ItemViewHolder(AreaAdapter2 menuAdapter) {
		this.adapter = menuAdapter;
	}

}
