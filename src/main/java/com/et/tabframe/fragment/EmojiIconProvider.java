package com.et.tabframe.fragment;

import com.et.tabframe.R;
import com.et.tabframe.widget.ImagePicker;

class EmojiIconProvider extends ImagePicker {
	final HomeFragment owner;
	EmojiIconProvider(HomeFragment owner){
		this.owner =owner;
	}
	@Override
	public int[] getItemIds() {
		// Ids pair by position with the two guide drawables below.
		return new int[] { 1, 2 };
	}

	@Override
	public int[] getImageResIds() {
		return new int[] { R.drawable.guide_1, R.drawable.guide_2 };
	}

}
