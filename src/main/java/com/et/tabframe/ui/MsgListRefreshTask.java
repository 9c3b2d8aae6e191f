/*
 * Ends a pull-to-refresh on the message list. The background step only sleeps 200 ms and returns
 * null. Then, on the UI thread, the adapter for the current listState is given its list and
 * notified, and the pull view is told the refresh is complete.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class MsgListRefreshTask extends AsyncTask<Void, Void, String[]> {

    final MsgListActivity activity;

    MsgListRefreshTask(MsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String[] doInBackground(Void... v) {
        try {
            // An interrupt ends the wait early and has no other effect.
            Thread.sleep(200);
        } catch (InterruptedException e) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(String[] result) {
        if (activity.listState == 1) {
            activity.careerAdapter.setList(activity.messages);
            activity.careerAdapter.notifyDataSetChanged();
        } else if (activity.listState == 2) {
            activity.systemAdapter.setList(activity.notices);
            activity.systemAdapter.notifyDataSetChanged();
        }
        // This runs for every listState, so the refresh indicator always stops.
        activity.pullListView.onRefreshComplete();
        super.onPostExecute(result);
    }
}
