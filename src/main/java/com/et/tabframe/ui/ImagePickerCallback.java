/*
 * Receives photo results for ExTieZhixiangQingActivity and passes each picked or captured image to
 * addImage as a Uri. The cancel and crop callbacks do nothing.
 */
package com.et.tabframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActivityResultHandler;

class ImagePickerCallback extends ActivityResultHandler {
    final ExTieZhixiangQingActivity activity;

    ImagePickerCallback(ExTieZhixiangQingActivity activity, Activity ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onCameraCancel(Uri imageUri) {
    }

    @Override
    public void onCropResult(Uri imageUri) {
    }

    @Override
    public void onPickResult(Intent data) {
        try {
            // The gallery result is resolved to a file by the activity's activityResultHandler.
            // Any failure there or in addImage is only printed, and no image is added.
            Uri uri = Uri.fromFile(this.activity.activityResultHandler.getFileFromResult(data));
            this.activity.addImage(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraResult(Uri imageUri) {
        // The camera result already carries a Uri, so no file lookup is needed.
        this.activity.addImage(imageUri);
    }

    @Override
    public void onCropCancel(Uri imageUri) {
    }
}
