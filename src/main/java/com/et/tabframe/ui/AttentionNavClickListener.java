/*
 * Click handler that opens MyAttentionActivity, using the held NearActivity both as the Intent's
 * context and as the activity that starts it.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class AttentionNavClickListener implements View.OnClickListener {
   final NearActivity activity;

   AttentionNavClickListener(NearActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      activity.startActivity(new Intent(activity, MyAttentionActivity.class));
   }
}
