/*
 * Receives the result of uploading one feedback image at a given index. A zero code with a
 * non-null id records the id, advances the shared upload counter and calls submitFeedback again.
 * Any other result shows a failure toast naming the image by its one-based number and closes the
 * progress dialog. Nothing further happens after a failure.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

/**
 * Description: 图片上传执行完的回调
 */
class FeedbackImageUploadCallback extends AsyncCallback<TaskResult<String>> {

    private final int index;
    final UserFeedBackActivity activity;

    FeedbackImageUploadCallback(UserFeedBackActivity activity, int index) {
        super();
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResult(TaskResult<String> result) {
        if(result.getCode() == 0) {
            String imgId = result.getData();
            if(imgId == null) {
                // The index counts from zero, so image 0 is reported as the first image.
                Toast.makeText(activity.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
                activity.progressDialog.dismiss();
                return;
            }
            activity.imagePaths.add(imgId);
        } else {
            Toast.makeText(activity.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
            activity.progressDialog.dismiss();
            return;
        }
        // Static counter, shared by every instance; it advances only for a recorded path.
        UserFeedBackActivity.uploadIndex++;
        activity.submitFeedback();
    }

}
