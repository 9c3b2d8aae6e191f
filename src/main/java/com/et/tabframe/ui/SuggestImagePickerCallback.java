/*
 * Feeds photo picker results into SuggestActivity.addPhoto. Camera results are first resolved to a
 * file; gallery images come in as a URI. Crop, video and file results are ignored.
 */
package com.et.tabframe.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.callback.PhotoResultHandler;

import java.io.File;

class SuggestImagePickerCallback extends PhotoResultHandler {

    final SuggestActivity activity;

    SuggestImagePickerCallback(final SuggestActivity activity, final Activity activity1) {
        super( activity1 );
        this.activity = activity;
    }

    @Override
    public void onCaptureResult( Intent data ) {
        try {
            // If the file cannot be resolved or addPhoto throws, the trace is printed and no photo
            // is added.
            File file = activity.activityResultHelper.getFileFromResult( data );
            Uri uri = Uri.fromFile( file );
            activity.addPhoto( uri );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCropResult( Uri uri ) {
    }

    @Override
    public void onVideoResult( Uri uri ) {

    }

    @Override
    public void onImageResult( Uri uri ) {
        activity.addPhoto( uri );
    }

    @Override
    public void onFileResult( Uri uri ) {
    }

}
