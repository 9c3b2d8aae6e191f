package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

class UploadImageCallback extends AsyncCallback<TaskResult<String>> {
	final HomeFragment owner;
	
	
	private final int pageIndex;
	
	UploadImageCallback(HomeFragment owner,int pageIndex){
		this.owner = owner;
		this.pageIndex = pageIndex;
	}
	
	@Override
	public void onResult(TaskResult<String> result) {
		int code = result.getCode();
		// A code 0 result with null data, or a non-zero code, aborts, and its toast shows the
		// 1-based image number.
		if(code == 0){
			String data = result.getData();
			if(data == null){
				Toast.makeText(owner.context, "第"+(pageIndex+1)+"图片上传失败", Toast.LENGTH_LONG).show();
				owner.loadingDialog2.dismiss();
				return;
			}else{
				
				owner.photoPaths.add(data);
			}
		}else{
			Toast.makeText(owner.context, "第"+(pageIndex+1)+"图片上传失败", Toast.LENGTH_LONG).show();
			owner.loadingDialog2.dismiss();
			return;
		}
		// This is a shared static counter. It advances only on success.
		HomeFragment.uploadIndex++;
		
		
	}
	
	
}
