/*
 * Keeps the name, icon and root views of one menu_item row and its AreaShiAdapter for row reuse.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AreaShiViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final AreaShiAdapter adapter;

	AreaShiViewHolder(AreaShiAdapter menuAdapter) {
		this.adapter = menuAdapter;
	}

}
