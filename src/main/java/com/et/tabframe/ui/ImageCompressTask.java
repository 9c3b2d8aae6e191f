/*
 * A Callable that takes the bitmap at one index of the activity's imageBitmaps, re-encodes it as
 * JPEG and uploads the bytes through FileUploader. It returns the upload's TaskResult.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class ImageCompressTask implements Callable {
    final ExTieZhixiangQingActivity activity;
    private final int index;

    ImageCompressTask(ExTieZhixiangQingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public TaskResult<String> compressAndUpload() {
        // The bitmap is scaled to its own width and height, so its size is unchanged. The index
        // must still be in range when the task runs.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(activity.imageBitmaps.get(index), activity.imageBitmaps.get(index).getWidth(), activity.imageBitmaps.get(index).getHeight(), true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 out of 100 gives a smaller upload at the cost of detail.
        scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return FileUploader.upload(baos.toByteArray());
    }

    @Override
    public Object call() throws Exception {
        return compressAndUpload();
    }
}
