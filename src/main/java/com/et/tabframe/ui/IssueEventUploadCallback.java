/*
 * Receives the result of one image upload for the event-issue screen. A zero code with a path
 * appends the path to uploadedUrls and advances uploadIndex. A failure shows a long toast that
 * names the image by its 1-based number and dismisses the progress dialog.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class IssueEventUploadCallback extends AsyncCallback<TaskResult<String>> {
    final IssueEventActivity a;
    private final int index;
    
    //构造器，传参
    IssueEventUploadCallback(IssueEventActivity a,int index) {
		this.a=a;
        this.index = index;
    }

    @Override
    public void onResult(TaskResult<String> result) {
        // A null path or a non-zero code dismisses the dialog and stops without counting.
        // Nothing here starts the next step.
        if (result.getCode() == 0) {
            String imagePath = result.getData();
            if (imagePath == null) {
                // Example: index 0 is reported as image 1.
                Toast.makeText(a.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
                a.progressDialog.dismiss();
                return;
            }
            a.uploadedUrls.add(imagePath);
        } else {
            Toast.makeText(a.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
            a.progressDialog.dismiss();
            return;
        }
        // uploadIndex counts only successful uploads, so after a failure it stays below the number
        // of images.
        a.uploadIndex += 1;
    }
}
