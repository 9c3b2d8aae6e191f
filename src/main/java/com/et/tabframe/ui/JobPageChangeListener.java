/*
 * Restyles the job screen's title bar, icons and two tabs when the pager settles on a page; the
 * scrolling callbacks do nothing.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

class JobPageChangeListener implements ViewPager.OnPageChangeListener {
	final JobActivity activity;

	JobPageChangeListener(JobActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int index) {

		// Both pages set the same title and icons and differ only in the tab backgrounds. Indexes
		// other than 0 and 1 leave the screen unchanged.
		switch (index) {
		case 0:
			activity.titleBar.setRightText("");
			activity.titleBar.setTitle("求职");
			activity.filterIcon.setVisibility(View.VISIBLE);
			activity.searchIcon.setVisibility(View.VISIBLE);
			// The apply icon stays hidden on both pages.
			activity.applyIcon.setVisibility(View.GONE);
			activity.tabFirst.setBackgroundResource(2130838557);
			activity.tabSecond.setBackgroundResource(2130837939);
			break;
		case 1:
			activity.titleBar.setRightText("");
			activity.titleBar.setTitle("求职");
			activity.filterIcon.setVisibility(View.VISIBLE);
			activity.searchIcon.setVisibility(View.VISIBLE);
			activity.applyIcon.setVisibility(View.GONE);
			activity.tabFirst.setBackgroundResource(2130838556);
			activity.tabSecond.setBackgroundResource(2130837940);
			break;
		}
	}
}
