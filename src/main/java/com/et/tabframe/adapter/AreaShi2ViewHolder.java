/*
 * Holds one menu_item row's name, icon and root views and its AreaShi2Adapter, so recycled rows
 * need no new lookups.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AreaShi2ViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final AreaShi2Adapter adapter;

	AreaShi2ViewHolder(AreaShi2Adapter menuAdapter) {
		this.adapter = menuAdapter;
	}

}
