/*
 * Records the selected pager page in IssueActivity.pageIndex, which IssueEmojiItemClickListener
 * multiplies by maxImageCount to find the tapped emoji. Scroll events are ignored.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class IssuePageListener implements ViewPager.OnPageChangeListener {

    final IssueActivity activity;

    IssuePageListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.activity.pageIndex = position;
    }
}
