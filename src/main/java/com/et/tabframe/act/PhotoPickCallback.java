/*
 * Receives results from the image picker and adds the chosen image to the owner. An intent result
 * is resolved to a file through owner.imagePickerHandler, and a circle image is added by its URI.
 * Plain, square and small circle results are ignored.
 */
package com.et.tabframe.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ImagePickerHandler;

import java.io.File;

class PhotoPickCallback extends ImagePickerHandler {
    final MainActivity1 owner;

    PhotoPickCallback(MainActivity1 owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public void onImage(Uri imageUri) {
    }

    @Override
    public void onIntentResult(Intent intent) {
        // Any failure while reading the result or adding the photo is printed, and that photo is
        // skipped.
        try {
            File file = owner.imagePickerHandler.getFileFromResult(intent);
            Uri uri = Uri.fromFile(file);
            owner.addPhoto(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSquareImage(Uri squareImageUri) {
    }

    @Override
    public void onCircleImage(Uri circleImageUri) {
        owner.addPhoto(circleImageUri);
    }

    @Override
    public void onSmallCircleImage(Uri smallCircleImageUri) {

    }

}
