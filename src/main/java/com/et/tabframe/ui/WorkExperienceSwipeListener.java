/*
 * Receives swipe start and end events for work experience rows and ignores both, taking no action
 * on the activity.
 */
package com.et.tabframe.ui;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class WorkExperienceSwipeListener implements SwipeMenuListView.OnSwipeListener {

    final WorkExperienceActivity activity;

    WorkExperienceSwipeListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }

}
