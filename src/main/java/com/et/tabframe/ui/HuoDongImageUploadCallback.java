/*
 * Handles the result of one image upload on the detail screen. A url is appended to the activity's
 * uploadPaths and uploadIndex is advanced; a failure toasts and dismisses loadingDialog.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class HuoDongImageUploadCallback extends AsyncCallback<TaskResult<String>> {

    final HuoDongXiangQingActivity activity;

    /**
     * Zero-based index of the image this callback reports on. It is used only in the toast
     * wording.
     */
    private final int position;

    HuoDongImageUploadCallback(HuoDongXiangQingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(TaskResult<String> result) {
        // A code-0 result with no url, or a non-zero code, shows a 1-based failure toast and is not
        // counted.
        if(result.getCode() == 0) {
            String url = result.getData();
            if(url == null) {
                Toast.makeText(this.activity.context, "第" + (this.position + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
                this.activity.loadingDialog.dismiss();
                return;
            }

            this.activity.uploadPaths.add(url);
        } else {
            Toast.makeText(this.activity.context, "第" + (this.position + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
            this.activity.loadingDialog.dismiss();
            return;
        }

        // uploadIndex counts only recorded urls, so after any failure it stays below the number of
        // images sent. Nothing else is started from here.
        ++this.activity.uploadIndex;
    }
}
