/*
 * Caches one menu_item row's name, icon and root views along with its AreaAdapter3.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AreaViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final AreaAdapter3 adapter;

	AreaViewHolder(AreaAdapter3 menuAdapter) {
		this.adapter = menuAdapter;
	}

}
