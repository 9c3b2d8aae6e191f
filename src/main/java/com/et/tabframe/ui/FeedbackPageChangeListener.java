/*
 * Keeps the feedback activity's current emoji page in step with the pager. Only page selection is
 * acted on; scroll progress and scroll-state changes are ignored, so currentPage changes only when
 * a page is selected.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

/**
 * Description: 表情页切换，记录当前页
 */
class FeedbackPageChangeListener implements ViewPager.OnPageChangeListener {

    final UserFeedBackActivity activity;

    FeedbackPageChangeListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int page) {
        // Stored so FeedbackEmojiItemClickListener can offset grid positions by page.
        activity.currentPage = page;
    }

}
