/*
 * Refreshes the owner's post list through an AsyncTask. The background step only sleeps 200 ms and
 * returns null. Then, on the UI thread, the adapter gets owner.posts and is notified, and the
 * listView refresh is marked complete.
 */
package com.et.tabframe.act;

import android.os.AsyncTask;

class LoadDataTask extends AsyncTask<Void, Void, String[]> {
    final MainActivity1 owner;

    LoadDataTask(MainActivity1 owner) {
        this.owner = owner;
    }

    protected void updateUi(String[] result) {
        owner.postAdapter.setItems(owner.posts);
        owner.postAdapter.notifyDataSetChanged();
        owner.listView.onRefreshComplete();
        super.onPostExecute(result);
    }

    protected String[] loadInBackground(Void... params) {
        try {
            // If the thread is interrupted, the wait simply ends early.
            Thread.sleep(200);
        } catch (InterruptedException e) {

        }
        return null;
    }

    @Override
    protected String[] doInBackground(Void... params) {
        return loadInBackground(params);
    }

    @Override
    protected void onPostExecute(String[] s) {
        updateUi(s);
    }
}
