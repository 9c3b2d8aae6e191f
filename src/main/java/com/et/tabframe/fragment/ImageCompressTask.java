/*
 * Prepares one selected photo for upload. The bitmap at the given index of the fragment's
 * selectedBitmaps is rescaled, encoded as JPEG at quality 100 and passed to FileUploader.upload,
 * whose result is returned. call() lets AsyncHelper run it as a Callable.
 */
package com.et.tabframe.fragment;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class ImageCompressTask implements Callable {
    final PostPublishFragment fragment;

	private final int index;

	ImageCompressTask(PostPublishFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public TaskResult<String> compress() {
        // The index is read when the task runs, so it must still point at the intended bitmap
        // then.
        Bitmap bitmap = fragment.selectedBitmaps.get(index);
        int maxWidth = 640;
        int maxHeight = 480;
        // Scaled to fit within 640x480, keeping the original aspect ratio.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int targetWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int targetHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return FileUploader.upload(baos.toByteArray());
    }

    @Override
    public Object call() {
        return this.compress();
    }
}
