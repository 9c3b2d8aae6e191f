package com.et.tabframe.fragment;

import android.graphics.Bitmap;

import com.et.tabframe.upload.FileUploader;
import com.et.tabframe.widget.async.TaskResult;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

/**
 * Scales one photo, JPEG-encodes it at quality 100 and uploads the bytes.
 */
class CompressImageTask implements Callable {
	final  HomeFragment owner;
	
	private final int bitmapIndex;
	
	CompressImageTask(HomeFragment owner,int bitmapIndex){
		this.owner = owner;
		this.bitmapIndex = bitmapIndex;
	}
	
	public TaskResult<String> compressAndUpload(){
		Bitmap bm=owner.photos.get(bitmapIndex);
		// The fixed 640x480 size ignores aspect ratio, so other shapes get stretched.
		bm = Bitmap.createScaledBitmap(bm, 640, 480, true);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        
        //文件上传
        return FileUploader.upload(baos.toByteArray());
	}
	@Override
	public Object call(){
		
		return compressAndUpload();
	}
}
