/*
 * Caches the single image view of an emoji grid cell for reuse.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;

/**
 * @Description 表情元素
 */
class FaceHolder {
	ImageView image;
}
