/*
 * Restyles InvitDetailsActivity's three tabs when the pager settles on a page. Each tab has two
 * backgrounds: tabFirst uses 2130838553 only on page 0, tabSecond uses 2130838560 only on page 1,
 * and tabThird uses 2130837945 only on page 2. The tabs therefore map to pages 0, 1 and 2 in
 * order.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class InviteTabPageListener implements ViewPager.OnPageChangeListener {

    final InvitDetailsActivity activity;

    InviteTabPageListener(InvitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        // Each of pages 0 to 2 sets all three tabs, so the previous page's look is replaced;
        // positions past 2 leave the backgrounds untouched.
        switch(position) {
            case 0:
                this.activity.tabSecond.setBackgroundResource(2130838561);
                this.activity.tabThird.setBackgroundResource(2130837946);
                this.activity.tabFirst.setBackgroundResource(2130838553);
                return;
            case 1:
                this.activity.tabSecond.setBackgroundResource(2130838560);
                this.activity.tabThird.setBackgroundResource(2130837946);
                this.activity.tabFirst.setBackgroundResource(2130838554);
                return;
            case 2:
                this.activity.tabSecond.setBackgroundResource(2130838561);
                this.activity.tabThird.setBackgroundResource(2130837945);
                this.activity.tabFirst.setBackgroundResource(2130838554);
            default:
                return;
        }
    }
}
