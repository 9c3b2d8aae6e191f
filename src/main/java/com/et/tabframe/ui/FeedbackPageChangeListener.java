package com.et.tabframe.ui;

import android.support.v4.view.bs;

/**
 * Description: 表情页切换，记录当前页
 */
class FeedbackPageChangeListener implements bs {

    final UserFeedBackActivity activity;

    FeedbackPageChangeListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int arg0) {

    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

    @Override
    public void a(int page) {
        // Stored so EmojiItemClickListener4 can offset grid positions by page.
        activity.currentPage = page;
    }

}
