/*
 * Turns camera and gallery results into images on the issue screen. A captured photo is resolved
 * to a file through the activity's result helper and added by file URI, while a picked image's URI
 * is added as it is. The capture-URI, crop and crop-pick notifications do nothing here.
 */
package com.et.tabframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.callback.CameraResultCallback;

import java.io.File;

class IssueCameraResultCallback extends CameraResultCallback {
    final IssueActivity a;
    
    IssueCameraResultCallback(IssueActivity a,Activity activity) {
        super(activity);
        this.a=a;
    }

    @Override
    public void onCaptureResult(Intent data) {
        // Any exception while resolving the file or adding the image is printed and swallowed, so
        // no image is added.
        try {
            File file = a.resultHelper.getFileFromResult(data);
            Uri uri = Uri.fromFile(file);
            a.addImage(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCaptureUri(Uri uri) {

    }

    @Override
    public void onCropUri(Uri uri) {

    }

    @Override
    public void onPickUri(Uri uri) {
        a.addImage(uri);
    }

    @Override
    public void onCropPickUri(Uri uri) {

    }
}
