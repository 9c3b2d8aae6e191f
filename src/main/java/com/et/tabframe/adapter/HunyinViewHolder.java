/*
 * Caches one menu_item row's name, icon and root views together with its HunyinAdapter.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class HunyinViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final HunyinAdapter adapter;

	HunyinViewHolder(HunyinAdapter menuAdapter) {
		this.adapter = menuAdapter;
	}
}
