/*
 * Prepares one selected image of the file-issue screen for upload as a background task. The bitmap
 * at index is scaled to 640 by 480, written as JPEG and sent through FileUploader. The returned
 * TaskResult carries the uploaded path.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class IssueFileImageEncodeTask implements Callable {
    final IssueFileActivity a;
    private final int index;
    
    //构造器，传参
    IssueFileImageEncodeTask(IssueFileActivity a,int index) {
		this.a=a;
        this.index = index;
    }

    public TaskResult<String> encodeBitmap() {
        // The fixed 640 by 480 size ignores the original aspect ratio.
        Bitmap bitmap = Bitmap.createScaledBitmap(a.selectedImages.get(index), 640, 480, true);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality 100 produces the largest JPEG for the scaled bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        return FileUploader.upload(os.toByteArray());
    }

    @Override
    public Object call() {
        return encodeBitmap();
    }

}
