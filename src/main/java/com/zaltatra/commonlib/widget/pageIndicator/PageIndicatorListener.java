/*
 * Marker type for page indicator listeners; it adds nothing to the ViewPager page-change
 * callbacks.
 */
package com.zaltatra.commonlib.widget.pageIndicator;

import android.support.v4.view.ViewPager;

public interface PageIndicatorListener extends ViewPager.OnPageChangeListener {
}
