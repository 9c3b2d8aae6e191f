package com.et.tabframe.ui;

import android.support.v4.view.bs;

class IssuePageListener implements bs {

    final IssueActivity activity;

    IssuePageListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int state) {}

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a(int position) {
        // pageIndex times maxImageCount offsets the emoji index in IssueEmojiItemClickListener.
        this.activity.pageIndex = position;
    }
}
