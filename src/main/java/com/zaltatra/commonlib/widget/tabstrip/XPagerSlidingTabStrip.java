package com.zaltatra.commonlib.widget.tabstrip;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/** Scrolling row of tabs over a ViewPager (the parts PageChangeHandler and TabClickListener use). */
public class XPagerSlidingTabStrip extends HorizontalScrollView {

	LinearLayout tabsContainer;
	ViewPager pager;
	ViewPager.OnPageChangeListener delegatePageListener;
	int currentPosition;
	float currentPositionOffset;

	public XPagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer);
	}

	void scrollToTab(int position, int offset) {
		scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
	}

	/**
	 * Marks the pager's current tab as selected.
	 */
	void refreshTabs() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			tabsContainer.getChildAt(i).setSelected(i == pager.getCurrentItem());
		}
	}
}
