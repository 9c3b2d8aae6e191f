/*
 * Holds the single image view of a grid cell, so recycled cells skip findViewById.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;

/**
 * 图标显示ViewHolder
 * 
 */
public class IconViewHolder {

	ImageView iconView;

}
