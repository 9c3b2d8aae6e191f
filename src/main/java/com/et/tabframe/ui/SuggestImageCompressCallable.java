/*
 * Makes a JPEG at quality 50 from one selected bitmap and uploads the bytes with FileUploader. It
 * returns the upload's TaskResult from call, so the work runs on whatever thread executes the
 * Callable.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

//多线程
class SuggestImageCompressCallable implements Callable {

    final SuggestActivity activity;
    private final int           index;

    SuggestImageCompressCallable( final SuggestActivity activity, final int index ) {
        this.activity = activity;
        this.index = index;
    }

    public TaskResult<String> compressImage() {
        // The scaled copy keeps the original width and height, so only the pixels are redrawn with
        // filtering. selectedBitmaps must still hold the bitmap at index until this finishes.
        Bitmap bitmap = Bitmap.createScaledBitmap( activity.selectedBitmaps.get( index ), activity.selectedBitmaps.get( index ).getWidth(),
                activity.selectedBitmaps.get( index ).getHeight(), true );
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress( Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream );
        final byte[] data = byteArrayOutputStream.toByteArray();
        return FileUploader.upload( data );
    }

    @Override
    public Object call() {
        return compressImage();
    }
}
