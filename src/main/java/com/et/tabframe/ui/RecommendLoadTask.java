/*
 * Waits about 200 ms off the UI thread, then on the UI thread rebinds recommendList to the adapter
 * and ends the pull-to-refresh. No data is loaded; the result is always null.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class RecommendLoadTask extends AsyncTask<Void, Void, String[]>{
	
	final TuiJianActivity activity;

	RecommendLoadTask(TuiJianActivity activity) {
		this.activity = activity;
	}

	protected void showResult(String[] result) {
		activity.recommendAdapter.setList(activity.recommendList);
        activity.recommendAdapter.notifyDataSetChanged();
        activity.pullListView.onRefreshComplete();
		super.onPostExecute(result);
	}
	
	@Override
	protected String[] doInBackground(Void... params) {
		try {
			// An interrupt only cuts the wait short; the task still finishes and rebinds.
			Thread.sleep(200);
		} catch (InterruptedException e) {
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(String[] result) {
		showResult(result);
	}

}
