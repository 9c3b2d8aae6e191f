/*
 * Records the selected page index of a pager in the activity's currentPage field; scroll progress
 * and scroll-state changes are ignored.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class ExTieZhixiangQingPageChangeListener implements ViewPager.OnPageChangeListener {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingPageChangeListener(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
}
