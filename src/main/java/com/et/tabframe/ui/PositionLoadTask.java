/*
 * Waits about 200 ms on a background thread, then on the UI thread rebinds the adapter to the
 * host's positions and ends the list's refresh state. It fetches nothing, so its result is always
 * null.
 */
package com.et.tabframe.ui;

import android.os.AsyncTask;

class PositionLoadTask extends AsyncTask<Void, Void, String[]> {

   final CompanyPositionActivity host;
   PositionLoadTask(CompanyPositionActivity host) {
       this.host = host;
   }

   protected void showResult(String[] result) {
       host.adapter.setList(host.positions);
       host.adapter.notifyDataSetChanged();
       host.listView.onRefreshComplete();
       super.onPostExecute(result);
   }

   protected String[] fetchData(Void... params) {
       try {
           // An interrupt just cuts the wait short; the task still finishes and refreshes the
           // list.
           Thread.sleep(200);
       } catch (InterruptedException e) {
       }
       return null;
   }

   /**
    * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
    */
   @Override
   protected String[] doInBackground(Void... params) {
       return fetchData(params);
   }

   /**
    * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
    */
   @Override
   protected void onPostExecute(String[] result) {
       showResult(result);
   }

}
