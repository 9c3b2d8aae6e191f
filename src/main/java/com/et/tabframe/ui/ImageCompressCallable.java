/*
 * Task that takes the image at a fixed index in MyLetterActivity's selectedImages, scales it,
 * encodes it as JPEG at quality 100 and passes the bytes to FileUploader.upload, returning that
 * TaskResult; call only delegates to compressToUpload.
 */
package com.et.tabframe.ui;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class ImageCompressCallable implements Callable {
   final MyLetterActivity activity;

   ImageCompressCallable(MyLetterActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   public TaskResult<String> compressToUpload() {
      Bitmap source = (Bitmap)activity.selectedImages.get(this.index);
      // The output is always 640x480 whatever the source shape, so a 1000x1000 image ends up
      // 640x480.
      Bitmap scaled = Bitmap.createScaledBitmap(source, 640, 480, true);
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      scaled.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      byte[] bytes = stream.toByteArray();
      return FileUploader.upload(bytes);
   }

   @Override
   public Object call() {
      return compressToUpload();
   }


   private final int index;
}
