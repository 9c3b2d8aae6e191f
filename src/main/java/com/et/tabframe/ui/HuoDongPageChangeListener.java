/*
 * Records the ViewPager's selected page in the activity's currentItem and ignores scroll and
 * scroll-state events.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class HuoDongPageChangeListener implements ViewPager.OnPageChangeListener {
    final HuoDongXiangQingActivity activity;

    HuoDongPageChangeListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {
        // Positions are zero-based, so swiping to the third page stores 2.
        this.activity.currentItem = position;
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }


    public void onPageScrollStateChanged(int arg0) {
    }

}
