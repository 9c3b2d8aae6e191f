/*
 * Keeps the emoji cell ImageView that MainImageGridAdapter rebinds on recycled cells.
 */
package com.et.tabframe.adapter;

import android.widget.ImageView;

public class MainImageHolder {
	
	ImageView imageView;

}
