/*
 * Compresses one of the owner's photos, chosen by index, to JPEG bytes and uploads them with
 * FileUploader, returning its TaskResult. call exposes the same work as a Callable so an executor
 * can run it.
 */
package com.et.tabframe.act;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class ImageUploadTask implements Callable {
    private final int index;
    final MainActivity1 owner;

    ImageUploadTask(MainActivity1 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * index must still be valid in owner.photos when this runs, or get throws.
     */
    public TaskResult<String> uploadBitmap() {
        Bitmap bitmap = Bitmap.createScaledBitmap(owner.photos.get(index),
                owner.photos.get(index).getWidth(), owner.photos.get(index).getHeight(), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 50 of 100 gives up image detail in exchange for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);// 普通照片用50
        byte[] data = out.toByteArray();

        return FileUploader.upload(data);
    }

    @Override
    public Object call() {
        return uploadBitmap();
    }
}
