/*
 * Receives swipe start and end events from the education swipe list and ignores both; neither
 * method changes any state.
 */
package com.et.tabframe.ui;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class EducationSwipeListener implements SwipeMenuListView.OnSwipeListener {

    final EducationActivity activity;

    EducationSwipeListener(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
