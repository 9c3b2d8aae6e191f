package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class ImageCompressTask2 implements Callable {

    final HuoDongXiangQingActivity a;

    private final int position;

    ImageCompressTask2(HuoDongXiangQingActivity activity, int position) {
        this.a = activity;
        this.position = position;
    }

    public TaskResult<String> compressImage() {
        // Every picture becomes 640 by 480 (160*4 by 120*4), whatever its aspect ratio.
        Bitmap bitmap = Bitmap.createScaledBitmap((Bitmap)this.a.bitmaps.get(this.position), 160 * 4, 120 * 4, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 at this size keeps the upload large.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return FileUploader.upload(stream.toByteArray());
    }

    @Override
    public Object call() {
        // Runs off the caller and returns the upload result.
        return this.compressImage();
    }
}
