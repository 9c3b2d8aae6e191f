/*
 * Records the selected emoji page, which SuggestEmojiItemClickListener multiplies by pageSize to
 * find the tapped emoji.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class SuggestPageChangeListener implements ViewPager.OnPageChangeListener {
    final SuggestActivity activity;

    SuggestPageChangeListener(SuggestActivity activity) {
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
