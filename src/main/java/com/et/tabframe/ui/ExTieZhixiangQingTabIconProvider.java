/*
 * Supplies the emoji grid with two tab types, 1 and 2, and the resource ids of their tab icons in
 * the same order.
 */
package com.et.tabframe.ui;

import com.et.tabframe.widget.EmojiGridProvider;

class ExTieZhixiangQingTabIconProvider extends EmojiGridProvider {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingTabIconProvider(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public int[] getTabTypes() {
		return new int[] { 1, 2 };
	}

	@Override
	public int[] getTabResIds() {
		return new int[] { 2131100063,
				2131100064 };
	}
}
