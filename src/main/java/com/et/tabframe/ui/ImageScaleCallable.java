/*
 * Prepares one stored feedback image for upload as a background task. It copies the image at its
 * own size, compresses it to JPEG and hands the bytes to the uploader, whose result becomes the
 * task result.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class ImageScaleCallable implements Callable {

    private final int index;
    final UserFeedBackActivity activity;

    ImageScaleCallable(UserFeedBackActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Description:缩放并上传
     */
    public TaskResult<String> scaleAndEncode() {
        // The target width and height equal the source's, so the copy keeps the original size. The
        // index must lie within imageBitmaps.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap((Bitmap) activity.imageBitmaps.get(index), ((Bitmap) activity.imageBitmaps.get(index)).getWidth(), ((Bitmap) activity.imageBitmaps.get(index)).getHeight(), true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A quality of 50 out of 100 gives up some detail for a smaller upload.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bytes = baos.toByteArray();
        return FileUploader.upload(bytes);
    }

    @Override
    public Object call() {
        return scaleAndEncode();
    }

}
