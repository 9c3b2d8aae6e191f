/*
 * Waits about 200 ms off the main thread, then, back on the main thread, rebinds JobListFragment's
 * adapter to its jobs list and ends the pull-to-refresh indicator.
 */
package com.et.tabframe.fragment;

import android.os.AsyncTask;

class DelayedRefreshTask extends AsyncTask<Void,Void,String[]> {
	final JobListFragment fragment;

	DelayedRefreshTask(JobListFragment f) {
		fragment = f;
	}

	protected void updateList(String[] result){
		fragment.adapter.setList(fragment.jobs);
		fragment.adapter.notifyDataSetChanged();
		fragment.listView.onRefreshComplete();
		super.onPostExecute(result);
	}
	
	@Override
	protected String[] doInBackground(Void...arg0) {
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			// an interrupted delay just ends early
		}
		// Always null; only the delay matters.
		return null;
	}

	@Override
	protected void onPostExecute(String[] result) {
		updateList(result);
	}
}
