/*
 * Dialog-button handler that starts the system camera through the activity held by its
 * AvatarDialogClickListener.
 */
package com.et.tabframe.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/** 拍照设置简历头像，照片写入MyJianliActivity.tmpPhotoFile，结果以请求码2返回 */
class CameraPickListener implements DialogInterface.OnClickListener {

	final AvatarDialogClickListener listener;

	CameraPickListener(AvatarDialogClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT set, the camera saves the full photo to this file and does not hand
		// back a thumbnail, so the static tmpPhotoFile must be assigned before any tap.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MyJianliActivity.tmpPhotoFile));
		listener.activity.startActivityForResult(intent, 2);
	}
}
