/*
 * On click, shows an avatar-choice dialog whose negative button picks from the album through
 * AlbumPickListener and whose positive button takes a photo through CameraPickListener.
 */
package com.et.tabframe.ui;

import android.app.AlertDialog;
import android.view.View;

class AvatarDialogClickListener implements View.OnClickListener {
   final MyJianliActivity activity;

   AvatarDialogClickListener(MyJianliActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      new AlertDialog.Builder(activity).setTitle("设置头像...").setNegativeButton("相册", new AlbumPickListener(this)).setPositiveButton("拍照", new CameraPickListener(this)).show();
   }
}
