/*
 * Handles the result of uploading the photo at one index. A success that carries a URL adds it to
 * owner.uploadedUrls, advances the static uploadIndex and calls publishPost. A failure shows the
 * photo's number in a toast and dismisses the progress dialog.
 */
package com.et.tabframe.act;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class UploadResultCallback extends AsyncCallback<TaskResult<String>> {
    private final int index;
    final MainActivity1 owner;

    UploadResultCallback(MainActivity1 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * uploadIndex is static and shared. A non-zero code, like a missing URL, stops without
     * advancing uploadIndex or calling publishPost.
     */
    @Override
    public void onResult(TaskResult<String> result) {
        if (result.getCode() == 0) {
            String url = result.getData();
            if (url == null) {
                // index + 1 turns the zero-based index into a photo number, so index 0 is reported
                // as photo 1.
                Toast.makeText(owner.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
                owner.progressDialog.dismiss();
                return;
            }
            owner.uploadedUrls.add(url);
        } else {
            Toast.makeText(owner.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
            owner.progressDialog.dismiss();
            return;
        }
        MainActivity1.uploadIndex++;
        // publishPost runs after every successful upload, not only after the last one.
        owner.publishPost();
    }
}
