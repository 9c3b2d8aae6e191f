package com.et.tabframe.adapter;

import android.widget.ImageView;

/** 
 * 表情Holder
 */
public class LetterImageHolder {

	/**表情*/
	ImageView image;

}
