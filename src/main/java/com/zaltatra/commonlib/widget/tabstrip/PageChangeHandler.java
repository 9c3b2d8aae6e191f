/*
 * Forwards ViewPager page events to an XPagerSlidingTabStrip. It updates the strip's position
 * state, scrolls and redraws it, and refreshes its tabs when scrolling settles. It then passes
 * each event on to the strip's delegate listener if one is set.
 */
package com.zaltatra.commonlib.widget.tabstrip;

import android.support.v4.view.ViewPager;

class PageChangeHandler implements ViewPager.OnPageChangeListener {
    /**
     * Must be assigned before the pager fires events, since every callback dereferences it.
     */
    XPagerSlidingTabStrip strip;

    @Override
    public void onPageSelected(int position) {
        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        strip.currentPosition = position;
        strip.currentPositionOffset = positionOffset;
        // The scroll offset is the current tab's width times the swipe fraction, e.g. 200 px ×
        // 0.25 = 50 px; there must be a child view at position.
        strip.scrollToTab(position, (int) (strip.tabsContainer.getChildAt(position).getWidth() * positionOffset));

        strip.invalidate();

        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 2: settling
        if (state == 2) {
            strip.refreshTabs();
        }

        // 0: idle
        if (state == 0) {
            // Once scrolling stops, snaps the strip to the pager's current tab with no extra
            // offset.
            strip.scrollToTab(strip.pager.getCurrentItem() , 0);
        }

        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageScrollStateChanged(state);
        }
    }

}
