/*
 * Supplies the emoji grid with two tab types, 1 and 2, and two resource ids returned in the same
 * order.
 */
package com.et.tabframe.fragment;

import com.et.tabframe.widget.EmojiGridProvider;

class TabStyleConfig extends EmojiGridProvider {

	final PostPublishFragment owner;

	TabStyleConfig(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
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
