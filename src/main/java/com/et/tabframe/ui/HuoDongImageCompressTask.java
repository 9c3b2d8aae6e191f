/*
 * Prepares one picture from HuoDongXiangQingActivity's bitmaps for upload. call runs
 * compressImage, which rescales the bitmap at position, encodes it as JPEG at quality 100 and
 * returns FileUploader.upload's result for those bytes.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class HuoDongImageCompressTask implements Callable {

    final HuoDongXiangQingActivity a;

    private final int position;

    HuoDongImageCompressTask(HuoDongXiangQingActivity activity, int position) {
        this.a = activity;
        this.position = position;
    }

    public TaskResult<String> compressImage() {
        // Every picture is scaled to fit within 640 by 480 (160*4 by 120*4), keeping its shape.
        Bitmap source = (Bitmap)this.a.bitmaps.get(this.position);
        // The smaller ratio wins, so small pictures are enlarged too: 1280 by 960 gives 0.5 and
        // becomes 640 by 480, while 320 by 240 gives 2.0.
        float scale = Math.min((float) (160 * 4) / source.getWidth(), (float) (120 * 4) / source.getHeight());
        // Math.max keeps each side at least 1 pixel after rounding, since createScaledBitmap needs
        // positive sizes.
        int targetWidth = Math.max(1, Math.round(source.getWidth() * scale));
        int targetHeight = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return FileUploader.upload(stream.toByteArray());
    }

    @Override
    public Object call() {
        return this.compressImage();
    }
}
