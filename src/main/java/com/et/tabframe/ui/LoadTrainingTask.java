/*
 * AsyncTask that waits about 200 ms off the UI thread. It then rebinds the adapter to the
 * activity's current items and ends the list's refresh.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class LoadTrainingTask extends AsyncTask<Void, Void, String[]> {
    final GengduoPeixunActivity activity;

    LoadTrainingTask(GengduoPeixunActivity activity) { this.activity = activity; }

    protected void showResult(String[] result) {
        activity.adapter.setList(activity.items);
        activity.adapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
        super.onPostExecute(result);
    }

    @Override protected String[] doInBackground(Void... nothing) {
        try {
            Thread.sleep(200);
        } catch (InterruptedException ignored) {}
        // The result is null and is never read; the task only delays.
        return null;
    }

    @Override protected void onPostExecute(String[] result) {
        // onPostExecute runs on the UI thread, so showResult can touch the adapter and the list
        // view.
        showResult(result);
    }
}
