/*
 * Records the selected emoji page in the activity's currentPage, which the event emoji item
 * listener multiplies by pageSize to find the tapped emoji; scroll events are ignored.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class IssueEventPageChangeListener implements ViewPager.OnPageChangeListener {
	//成员变量
    final IssueEventActivity a;
    
    //构造器，传参
    IssueEventPageChangeListener (IssueEventActivity a) {
        this.a=a;
    }
    
	@Override
    public void onPageSelected(int position) {
        a.currentPage = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
