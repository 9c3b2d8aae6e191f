/*
 * Pauses briefly off the UI thread and then, on the UI thread, rebinds MyCollectActivity's adapter
 * to its current items and ends the pull-to-refresh indicator. Nothing is fetched; the task only
 * redraws the rows activity.items already holds.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class CollectRefreshTask extends AsyncTask<Void, Void, String[]> {

	final MyCollectActivity activity;

	CollectRefreshTask(MyCollectActivity activity) {
		super();
		this.activity = activity;
	}

	protected void refreshList(String[] result) {

		// Called from onPostExecute, so these view updates run on the UI thread.
		activity.adapter.setList(activity.items);
		activity.adapter.notifyDataSetChanged();
		activity.listView.onRefreshComplete();
		// The result is always null and is not read by this class.
		super.onPostExecute(result);
	}

	protected String[] waitBriefly(Void... params) {
		try {
			// If the 200 ms worker-thread sleep is interrupted, the exception is swallowed and the
			// task finishes early.
			Thread.sleep(200);
		} catch (InterruptedException e) {
		}
		return null;
	}

	@Override
	protected String[] doInBackground(Void... params) {
		return waitBriefly(params);
	}

	@Override
	protected void onPostExecute(String[] result) {
		refreshList(result);
	}
}
