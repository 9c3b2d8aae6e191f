/*
 * Retry handler: shows MyJobListActivity's loading view, then calls loadJobs(true) to request the
 * list again.
 */
package com.et.tabframe.ui;

import android.view.View;

class JobListRefreshClickListener implements View.OnClickListener {
   final MyJobListActivity activity;

   JobListRefreshClickListener(MyJobListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      activity.showLoading();
      activity.loadJobs(true);
   }
}
