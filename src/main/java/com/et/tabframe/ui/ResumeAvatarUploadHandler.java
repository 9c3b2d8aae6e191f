/*
 * Handles MyJianliActivity's avatar-upload messages: what 10010 shows a long failure toast, and
 * every message, including 10010, is then passed to Handler's default handling.
 */
package com.et.tabframe.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResumeAvatarUploadHandler extends Handler {
   final MyJianliActivity activity;

   ResumeAvatarUploadHandler(MyJianliActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void handleMessage(Message message) {
      // 10010 is sent when the avatar upload failed
      if (message.what == 10010) {
         Toast.makeText(activity.getApplicationContext(), "上传头像失败", Toast.LENGTH_LONG).show();
      }
      super.handleMessage(message);
   }
}
