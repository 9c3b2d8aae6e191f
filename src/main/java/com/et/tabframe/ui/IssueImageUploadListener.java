/*
 * Handles one image upload result for the issue screen. A zero code with a path stores the path in
 * imagePaths, advances uploadIndex and calls submit. A failure shows a toast with the 1-based
 * image number and hides the loading view.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class IssueImageUploadListener extends AsyncCallback<TaskResult<String>> {
    final IssueActivity a;
    private final int index;

    IssueImageUploadListener(IssueActivity a,int index) {
    	this.a=a;
        this.index = index;
    }

    @Override
    public void onResult(TaskResult<String> result) {
	    // A null path or a non-zero code aborts through hideLoading without advancing the counter
	    // or storing a path.
	    if (result.getCode() == 0) {
	        String imagePath = result.getData();
	        if (imagePath == null) {
	            // Example: index 2 is reported as image 3.
	            Toast.makeText(a.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
	            a.hideLoading();
	            return;
	        }
	        a.imagePaths.add(imagePath);
	    } else {
	        Toast.makeText(a.context, "第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG).show();
	        a.hideLoading();
	        return;
	    }
	    // uploadIndex is incremented before submit, so submit already sees this upload counted;
	    // failed uploads never increment it.
	    a.uploadIndex += 1;
	    
	    a.submit();
    }
}
