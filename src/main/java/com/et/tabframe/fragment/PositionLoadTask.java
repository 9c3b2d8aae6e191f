/*
 * Pauses about 200 ms off the UI thread, then on the UI thread rebinds the fragment's positions to
 * its adapter and ends the list's refresh state; the background result is always null and an
 * interrupt only shortens the pause.
 */
package com.et.tabframe.fragment;

import android.os.AsyncTask;

class PositionLoadTask extends AsyncTask<Void, Void, String[]> {

	final PositionListFragment owner;

	PositionLoadTask(PositionListFragment fragment) {
		super();
		this.owner = fragment;
	}

	// 稍作延迟后再刷新列表并结束上拉状态
	@Override
	protected String[] doInBackground(Void... params) {
		String[] result = null;
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
		}
		return result;
	}

	@Override
	protected void onPostExecute(String[] data) {
		owner.adapter.setList(owner.positions);
		owner.adapter.notifyDataSetChanged();
		owner.listView.onRefreshComplete();
		super.onPostExecute(data);
	}
}
