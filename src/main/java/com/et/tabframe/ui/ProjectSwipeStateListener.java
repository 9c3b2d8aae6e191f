package com.et.tabframe.ui;

/**
 * Both callbacks are empty, so swipe state changes have no effect here.
 */
class ProjectSwipeStateListener implements com.baoyz.swipemenulistview.i {

    final ProjectActivity activity;

    ProjectSwipeStateListener(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void b(int position) {

    }
}
