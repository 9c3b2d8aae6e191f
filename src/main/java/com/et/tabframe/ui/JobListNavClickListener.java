/*
 * Click handler that starts MyJobListActivity, using the held NearActivity both as the Intent
 * context and as the caller.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class JobListNavClickListener implements View.OnClickListener {
   final NearActivity activity;

   JobListNavClickListener(NearActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      activity.startActivity(new Intent(activity, MyJobListActivity.class));
   }
}
