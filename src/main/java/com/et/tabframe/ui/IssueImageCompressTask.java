/*
 * Prepares one picture from IssueActivity's bitmaps for upload. call runs compressImage, which
 * encodes the bitmap at position as JPEG at quality 50 and returns FileUploader.upload's result
 * for those bytes.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class IssueImageCompressTask implements Callable {

    final IssueActivity activity;

    private final int position;

    IssueImageCompressTask(IssueActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    public TaskResult<String> compressImage() {
        // The copy is scaled to the source's own width and height, so the pixel size stays the
        // same and only the JPEG quality shrinks the data.
        Bitmap bitmap = Bitmap.createScaledBitmap((Bitmap)this.activity.bitmaps.get(this.position), ((Bitmap)this.activity.bitmaps.get(this.position)).getWidth(), ((Bitmap)this.activity.bitmaps.get(this.position)).getHeight(), true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return FileUploader.upload(stream.toByteArray());
    }

    @Override
    public Object call() {
        return this.compressImage();
    }
}
