/*
 * Stores the selected ViewPager page in the fragment's currentPage, which the emoji click handler
 * multiplies by maxPhotoCount to find the tapped icon. Scroll callbacks do nothing.
 */
package com.et.tabframe.fragment;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final HomeFragment owner;
	
	PageChangeListener(HomeFragment owner){
		this.owner =owner;
	}
	@Override
	public void onPageSelected(int page) {
		owner.currentPage = page;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
