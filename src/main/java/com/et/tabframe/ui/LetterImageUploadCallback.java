package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class LetterImageUploadCallback extends AsyncCallback<TaskResult<String>> {
   final MyLetterActivity activity;

   LetterImageUploadCallback(MyLetterActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onResult(TaskResult<String> result) {
      // A code 0 result with null data, or a non-zero code, counts as a failure. The toast numbers
      // images from 1 (index 0 shows "第1"), and uploadIndex is not advanced.
      if (result.getCode() == 0) {
         String str = result.getData();
         if (str == null) {
            Toast.makeText(activity.context, "第" + (1 + this.index) + "图片上传失败", Toast.LENGTH_LONG).show();
            activity.loadingDialog3.dismiss();
            return;
         }
         activity.uploadedPaths.add(str);
      } else {
         Toast.makeText(activity.context, "第" + (1 + this.index) + "图片上传失败", Toast.LENGTH_LONG).show();
         activity.loadingDialog3.dismiss();
         return;
      }
      MyLetterActivity.uploadIndex++;
   }


   private final int index;
}
