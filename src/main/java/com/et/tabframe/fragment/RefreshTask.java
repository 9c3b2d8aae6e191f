/*
 * Pauses 200 ms on a background thread, then, on the UI thread, re-binds the fragment's jobs to
 * the adapter and ends the list's refresh animation. The result is always null.
 */
package com.et.tabframe.fragment;

import android.os.AsyncTask;

class RefreshTask extends AsyncTask<Void, Void, String[]> {
    final RecommendJobListFragment owner;

    RefreshTask(RecommendJobListFragment this$0) {
        super();
        owner = this$0;
    }

    @Override
    protected String[] doInBackground(Void... params) {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // ingore
        }
        return null;
    }

    @Override
    protected void onPostExecute(String[] result) {
        owner.adapter.setList(owner.jobs);
        owner.adapter.notifyDataSetChanged();

        owner.listView.onRefreshComplete();
        super.onPostExecute(result);
    }
}
