/*
 * Handles the result of one image upload in the comment chain. A good result stores the returned
 * id, advances uploadIndex and calls submitComment again. A failed result closes the progress
 * dialog and stops the chain.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class ImageUploadCallback extends AsyncCallback<TaskResult<String>> {
    private final int index;
    final ExTieZhixiangQingActivity activity;


    ImageUploadCallback(ExTieZhixiangQingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public void onResult(TaskResult<String> result) {
        // A non-zero code stops the chain like a null id: the dialog closes and uploadIndex stays
        // put.
        if (result.getCode() != 0) {
            // index is zero-based and is shown plus one, so the first image is reported as 1.
            Toast.makeText(this.activity.context, "\u7b2c" + (this.index + 1) + "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25", Toast.LENGTH_LONG).show();
            this.activity.progressDialog.dismiss();
            return;
        }
        String imageId = result.getData();
        if (imageId == null) {
            Toast.makeText(this.activity.context, "\u7b2c" + (this.index + 1) + "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25", Toast.LENGTH_LONG).show();
            this.activity.progressDialog.dismiss();
            return;
        }
        this.activity.uploadedImageIds.add(imageId);
        ExTieZhixiangQingActivity exTieZhixiangQingActivity = this.activity;
        exTieZhixiangQingActivity.uploadIndex = exTieZhixiangQingActivity.uploadIndex + 1;
        // uploadIndex has to be advanced before this call, so that submitComment continues from
        // the next image.
        this.activity.submitComment();
    }
}
