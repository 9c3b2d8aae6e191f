package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.util.JsonUtils;

class LetterSendCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<String> {
   final MyLetterActivity activity;

   LetterSendCallback(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onResult(String response) {
      try {
         // Error 0 is handled (dialog closed, success toast) only while loadingView is still
         // visible. A non-zero code or a parse failure closes the dialog and shows a failure.
         int error = JsonUtils.parseJsonObject(response).get("error").getAsInt();
         if (error == 0 && activity.loadingView.getVisibility() == View.VISIBLE) {
            activity.loadingView.setVisibility(View.GONE);
            activity.loadingDialog3.dismiss();
            Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
         } else if (error != 0) {
            activity.loadingDialog3.dismiss();
            Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
         e.printStackTrace();
         activity.loadingDialog3.dismiss();
         Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
      }
   }
}
