/*
 * Receives swipe start and swipe end notifications for ProjectActivity's list and does nothing
 * with either.
 */
package com.et.tabframe.ui;

class ProjectSwipeStateListener implements com.baoyz.swipemenulistview.SwipeMenuListView.OnSwipeListener {

    final ProjectActivity activity;

    ProjectSwipeStateListener(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {

    }

    @Override
    public void onSwipeEnd(int position) {

    }
}
