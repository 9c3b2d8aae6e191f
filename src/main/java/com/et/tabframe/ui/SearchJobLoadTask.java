/*
 * Waits about 200 ms off the UI thread, then rebinds jobs to the adapter and ends the list's
 * refresh state. No data is fetched; the result is always null.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class SearchJobLoadTask extends AsyncTask<Void, Void, String[]>{
	
	final SearchJobListActivity activity;

	SearchJobLoadTask(SearchJobListActivity activity) {
		this.activity = activity;
	}

	protected void showResult(String[] result) {
		activity.jobAdapter.setList(activity.jobs);
        activity.jobAdapter.notifyDataSetChanged();
        activity.jobListView.onRefreshComplete();
		super.onPostExecute(result);
	}
	
	@Override
	protected String[] doInBackground(Void... params) {
		try {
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
