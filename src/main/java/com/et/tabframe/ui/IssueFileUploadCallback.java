package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class IssueFileUploadCallback extends AsyncCallback<TaskResult<String>> {
    final IssueFileActivity a;
    private final int index;
    
    //构造器，传参
    IssueFileUploadCallback(IssueFileActivity a,int index) {
		this.a=a;
        this.index = index;
    }

    @Override
    public void onResult(TaskResult<String> result) {
        // A null path or a non-zero code dismisses the dialog and stops without counting.
        if (result.getCode() == 0) {
            String imagePath = result.getData();
            if (imagePath == null) {
                Toast.makeText(a.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
                a.progressDialog.dismiss();
                return;
            }
            a.uploadedUrls.add(imagePath);
        } else {
            Toast.makeText(a.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
            // progressDialog is created at the tap, before the uploads start.
            if (a.progressDialog != null) {
                a.progressDialog.dismiss();
            }
            return;
        }
        // uploadIndex is static here, so every IssueFileActivity instance shares one count.
        IssueFileActivity.uploadIndex += 1;
        a.submitIssue();
    }
}
