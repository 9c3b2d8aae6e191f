/*
 * Click handler that starts MyInvitActivity, with the held NearActivity used as both the Intent
 * context and the caller.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class InvitNavClickListener implements View.OnClickListener {
   final NearActivity activity;

   InvitNavClickListener(NearActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      activity.startActivity(new Intent(activity, MyInvitActivity.class));
   }
}
