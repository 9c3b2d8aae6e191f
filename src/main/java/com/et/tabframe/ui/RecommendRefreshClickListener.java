/*
 * A retry or refresh tap shows the loading view, marks the activity as refreshing and reloads the
 * current page.
 */
package com.et.tabframe.ui;

import android.view.View;

class RecommendRefreshClickListener implements View.OnClickListener {

	final TuiJianActivity activity;
	
	RecommendRefreshClickListener(TuiJianActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoading();
        // With refreshing set, RecommendListCallback clears the old rows before adding the reply.
        activity.refreshing = true;
        activity.loadPage();
	}
	
}
