/*
 * On click, sets pageNumber to 1 and then calls loadJobs(true), so the search starts again from
 * the first page.
 */
package com.et.tabframe.ui;

import android.view.View;

class SearchJobRefreshClickListener implements View.OnClickListener {

    final SearchJobListActivity activity;

    SearchJobRefreshClickListener(SearchJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageNumber = 1;
        activity.loadJobs(true);
    }

}
