/*
 * Delayed refresh for MyJobListActivity: doInBackground only sleeps 200 ms and returns null, then
 * onPostExecute rebinds jobs to the adapter, notifies it and ends the pull-to-refresh.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class JobListLoadTask extends AsyncTask<Void, Void, String[]> {
   final MyJobListActivity activity;

   JobListLoadTask(MyJobListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   protected void onPostExecute(String[] result) {
      activity.adapter.setList(activity.jobs);
      activity.adapter.notifyDataSetChanged();
      activity.listView.onRefreshComplete();
      super.onPostExecute(result);
   }
   
   @Override
   protected String[] doInBackground(Void... params) {
      try {
         Thread.sleep(200L);
      } catch (InterruptedException e) {}
      return null;
   }
}
