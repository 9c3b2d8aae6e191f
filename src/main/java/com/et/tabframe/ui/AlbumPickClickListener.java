/*
 * Dialog-button handler that opens the system gallery picker through the activity held by its
 * AvatarPickClickListener, so the chosen image returns to that activity's onActivityResult.
 */
package com.et.tabframe.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/** 相册选取头像，结果以请求码1返回MyActivity */
class AlbumPickClickListener implements DialogInterface.OnClickListener {

	final AvatarPickClickListener listener;

	AlbumPickClickListener(AvatarPickClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		// Request code 1 tells this album result apart from the camera pick, which uses code 2.
		listener.activity.startActivityForResult(intent, 1);
	}
}
