/*
 * Tapping the error view shows the loading overlay and reloads page 1; JobListCallback hides the
 * overlay when the reply arrives or fails.
 */
package com.et.tabframe.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final JobListFragment fragment;

	RetryClickListener(JobListFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View arg0) {
		fragment.showLoading();
		fragment.isRefresh = true;
		fragment.loadData();
	}
}
