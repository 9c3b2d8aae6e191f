/*
 * Scales one photo from the owning fragment's photos list to fit within 640x480, encodes it as
 * full-quality JPEG and uploads the bytes, returning the uploader's TaskResult. As a Callable,
 * call() does the same work.
 */
package com.et.tabframe.fragment;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

class CompressImageTask implements Callable {
	final  HomeFragment owner;
	
	private final int bitmapIndex;
	
	CompressImageTask(HomeFragment owner,int bitmapIndex){
		this.owner = owner;
		this.bitmapIndex = bitmapIndex;
	}
	
	public TaskResult<String> compressAndUpload(){
		// bitmapIndex must still be a valid index into owner.photos when the task runs.
		Bitmap bm=owner.photos.get(bitmapIndex);
		// Scaled to fit within 640x480, keeping the original aspect ratio.
		float scale = Math.min(640f / bm.getWidth(), 480f / bm.getHeight());
		// Each side is kept at no less than one pixel. For example, 1280x960 gives scale 0.5 and
		// 640x480, a 4000x10 strip gives scale 0.16 and 640x2, and 320x240 is enlarged to 640x480.
		int targetWidth = Math.max(1, Math.round(bm.getWidth() * scale));
		int targetHeight = Math.max(1, Math.round(bm.getHeight() * scale));
		bm = Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, true);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and the whole encoded array goes to the
        // uploader in one call.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        
        //文件上传
        return FileUploader.upload(baos.toByteArray());
	}
	@Override
	public Object call(){
		
		return compressAndUpload();
	}
}
