/*
 * Keeps one menu_item row's name, icon and root views, plus its AreaQu2Adapter, so recycled rows
 * skip repeated lookups.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AreaQu2ViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final AreaQu2Adapter adapter;

	AreaQu2ViewHolder(AreaQu2Adapter menuAdapter) {
		this.adapter = menuAdapter;
	}

}
