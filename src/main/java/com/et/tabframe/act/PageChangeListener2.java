/*
 * Keeps owner.currentPage equal to the selected ViewPager page. EmojiItemClickListener reads that
 * value to turn a cell position into a global emoji index.
 */
package com.et.tabframe.act;

import android.support.v4.view.ViewPager;

class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    final MainActivity1 owner;

    PageChangeListener2(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        owner.currentPage = position;
    }
}
