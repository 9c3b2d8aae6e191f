/*
 * Keeps PostPublishFragment's currentPage equal to the index of the page selected in its
 * ViewPager; scroll offsets and scroll state changes are ignored.
 */
package com.et.tabframe.fragment;

import android.support.v4.view.ViewPager;

class PageChangeListener2 implements ViewPager.OnPageChangeListener {

	final PostPublishFragment owner;
	PageChangeListener2(PostPublishFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		owner.currentPage = position;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
