package com.et.tabframe.ui;

import android.os.Message;

import com.et.tabframe.act.AppConfig;
import com.et.tabframe.format.HttpUploader;

/**
 * Uploads MyJianliActivity.tmpPhotoFile to AppConfig.uploadUrl and passes the server response to
 * uploadPhoto.
 */
class AvatarUploadTask implements Runnable {
   final MyJianliActivity activity;

   AvatarUploadTask(MyJianliActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void run() {
      try {
         activity.uploadPhoto(HttpUploader.uploadFile(AppConfig.uploadUrl, MyJianliActivity.tmpPhotoFile));
      } catch (Exception e) {
         // Any exception, including one thrown from uploadPhoto, is reported as 10010. This code
         // must match ResumeAvatarUploadHandler.
         Message message = new Message();
         message.what = 10010;
         activity.handler.sendMessage(message);
         e.printStackTrace();
      }
   }
}
