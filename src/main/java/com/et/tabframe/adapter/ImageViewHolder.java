/*
 * Holds one package-visible ImageView reference, meant for caching in a view's tag.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;

public class ImageViewHolder {
	ImageView imageView;
}
