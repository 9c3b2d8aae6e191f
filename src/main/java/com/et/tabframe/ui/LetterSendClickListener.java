package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.widget.DialogUtils;

class LetterSendClickListener implements View.OnClickListener {
   final MyLetterActivity activity;

   LetterSendClickListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      // The button is disabled and the waiting dialog shown before validation. Both are restored
      // in this method only when the input is empty.
      activity.sendButton.setClickable(false);
      activity.loadingDialog3 = DialogUtils.createWaitingDialog(activity);
      activity.loadingDialog3.show();
      // The typed text is stored in activity.userId.
      activity.userId = activity.inputEditText.getText().toString();
      if (activity.userId.equals("")) {
         activity.loadingDialog3.dismiss();
         activity.sendButton.setClickable(true);
         Toast.makeText(activity, "输入不能为空", Toast.LENGTH_SHORT).show();
      } else {
         // Thumbnails are loaded before the image upload starts.
         activity.loadThumbnails();
         activity.uploadImages();
      }
   }
}
