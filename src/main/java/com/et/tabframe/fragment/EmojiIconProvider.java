/*
 * Gives the emoji grid two tab types, 1 and 2, paired by position with two drawable tab icons, so
 * both arrays must stay the same length.
 */
package com.et.tabframe.fragment;

import com.et.tabframe.R;
import com.et.tabframe.widget.EmojiGridProvider;

class EmojiIconProvider extends EmojiGridProvider {
	final HomeFragment owner;
	EmojiIconProvider(HomeFragment owner){
		this.owner =owner;
	}
	@Override
	public int[] getTabTypes() {
		return new int[] { 1, 2 };
	}

	@Override
	public int[] getTabResIds() {
		return new int[] { R.drawable.guide_1, R.drawable.guide_2 };
	}

}
