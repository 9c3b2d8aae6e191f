package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.widget.async.AsyncCallback;
import com.et.tabframe.widget.async.TaskResult;

/**
 * 用于上传图片的回调
 * */
class ImageUploadCallback extends AsyncCallback<TaskResult<String>> {

	private final int index;

	final PostPublishFragment owner;
	ImageUploadCallback(PostPublishFragment fragment, int index) {
		super();
		this.owner = fragment;
		this.index = index;
	}

	/**
	 * Called once per image. A successful upload advances the static counter shared by all
	 * instances; a non-zero code or a null URL stops without advancing it.
	 */
	@Override
	public void onResult(TaskResult<String> result) {
		if (result.getCode() == 0) {
			String url = result.getData();
			if (url != null) {
				owner.uploadedUrls.add(url);
			} else {
				Toast.makeText(owner.context,
						"第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG)
						.show();
				owner.progressDialog.dismiss();
				return;
			}
		} else {
			Toast.makeText(owner.context,
					"第" + (index + 1) + "图片上传失败", Toast.LENGTH_LONG)
					.show();
			owner.progressDialog.dismiss();
			return;
		}
		PostPublishFragment.uploadIndex++;
	}
}
