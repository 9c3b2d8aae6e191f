/*
 * Keeps the views of one item_icontext row so that IconTextAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class IconTextHolder {
	final IconTextAdapter owner;
	ImageView iconView;
	TextView nameView;
	TextView extraView;
	TextView valueView;

	IconTextHolder(IconTextAdapter adapter) {
		this.owner = adapter;
	}
}
