package com.et.tabframe.ui;

import com.baoyz.swipemenulistview.i;

class WorkExperienceSwipeListener implements i {

    final WorkExperienceActivity activity;

    WorkExperienceSwipeListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    /**
     * Both swipe callbacks do nothing.
     */
    @Override
    public void a(int position) {

    }

    @Override
    public void b(int position) {

    }

}
