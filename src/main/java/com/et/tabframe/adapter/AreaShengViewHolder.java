/*
 * Holds the name, icon and root views of one menu_item row and the AreaShengAdapter that created
 * it, for view reuse.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AreaShengViewHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rootLayout;
	final AreaShengAdapter adapter;

	AreaShengViewHolder(AreaShengAdapter menuAdapter) {
		this.adapter = menuAdapter;
	}

}
