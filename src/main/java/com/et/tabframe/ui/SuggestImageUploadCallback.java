package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

/**
 * Collects one uploaded image URL per result, counts finished uploads in uploadIndex and calls
 * submit, which sends once all are counted.
 */
class SuggestImageUploadCallback extends AsyncCallback<TaskResult<String>> {

    final SuggestActivity activity;
    private final int           position;

    SuggestImageUploadCallback( final SuggestActivity activity, final int position ) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult( TaskResult<String> result ) {
        // A non-zero code, like a null URL, adds no URL and does not advance uploadIndex.
        if ( result.getCode() == 0 ) {
            String url = result.getData();
            if ( null == url ) {
                // position is zero-based, so the first image is reported as number 1.
                Toast.makeText( activity.context, "第" + ( position + 1 ) + "图片上传失败", Toast.LENGTH_LONG ).show();
                activity.progressDialog.dismiss();
                // A null URL returns early, so uploadIndex is not advanced for this image.
                return;
            } else {
                activity.uploadPaths.add( url );
            }
        } else {
            Toast.makeText( activity.context, "第" + ( position + 1 ) + "图片上传失败", Toast.LENGTH_LONG ).show();
            // progressDialog is only created by submit once every upload is counted.
            if ( activity.progressDialog != null ) {
                activity.progressDialog.dismiss();
            }
            return;
        }
        activity.uploadIndex++;
        activity.submit();
    }
}
