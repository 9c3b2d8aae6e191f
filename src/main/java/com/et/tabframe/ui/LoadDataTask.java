/*
 * Pauses briefly off the main thread, then pushes the activity's existing feedback list into the
 * adapter and ends the pull-to-refresh. No data is fetched, and the result passed on is always
 * null.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class LoadDataTask extends AsyncTask<Void, Void, String[]> {

    final UserFeedBackActivity activity;

    LoadDataTask(UserFeedBackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onPostExecute(String[] result) {
        activity.feedbackAdapter.setItems(activity.feedbackList);
        activity.feedbackAdapter.notifyDataSetChanged();

        activity.listView.onRefreshComplete();
        super.onPostExecute(result);
    }

    protected String[] fetchData(Void... params) {
        try {
            // The pause lasts 200 ms. An interrupt ends it early, and the interrupt is ignored.
            Thread.sleep(200);
        } catch(InterruptedException e) {

        }
        return null;
    }

    @Override
    protected String[] doInBackground(Void... params) {
        return fetchData(params);
    }

}
