package com.et.tabframe.fragment;

import com.et.tabframe.widget.ImagePicker;

class TabStyleConfig extends ImagePicker {

	final PostPublishFragment owner;

	TabStyleConfig(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public int[] getTabTypes() {
		return new int[] { 1, 2 };
	}

	/**
	 * Must stay the same length as getTabTypes; keep both arrays in step.
	 */
	@Override
	public int[] getTabIds() {
		return new int[] { 2131100063,
				2131100064 };
	}
}
