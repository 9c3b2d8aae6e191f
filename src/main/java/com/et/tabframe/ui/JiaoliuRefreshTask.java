/*
 * Waits briefly off the UI thread, then hands the current items back to the adapter and stops the
 * pull-to-refresh indicator.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class JiaoliuRefreshTask extends AsyncTask<Void, Void, String[]> {
	final JiaoliuActivity activity;

	JiaoliuRefreshTask(JiaoliuActivity activity) {
		this.activity = activity;
	}

	protected void refreshList(String[] result) {

		activity.adapter.setList(activity.items);
		activity.adapter.notifyDataSetChanged();
		activity.pullListView.onRefreshComplete();

		super.onPostExecute(result);
	}

	protected String[] fetchInBackground(Void[] params) {
		// Simulates a background job.
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			// an interrupted wait just ends early
		}
		// No data is produced: the result is always null, and refreshList does not read it.
		return null;
	}

	@Override
	protected String[] doInBackground(Void... params) {

		return fetchInBackground(params);
	}

	@Override
	protected void onPostExecute(String[] result) {

		refreshList(result);

	}
}
