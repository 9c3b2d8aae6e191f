/*
 * Click handler that launches MyCollectActivity, with the held NearActivity serving as both the
 * Intent context and the caller.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class CollectNavClickListener implements View.OnClickListener {
   final NearActivity activity;

   CollectNavClickListener(NearActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      activity.startActivity(new Intent(activity, MyCollectActivity.class));
   }
}
