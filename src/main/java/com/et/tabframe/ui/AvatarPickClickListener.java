/*
 * Opens a two-button dialog when the avatar is tapped. The negative button is labelled for the
 * photo album and the positive button for the camera, and each choice is handed to its own
 * listener.
 */
package com.et.tabframe.ui;

import android.app.AlertDialog;
import android.view.View;

class AvatarPickClickListener implements View.OnClickListener {

	final MyActivity activity;
	
	AvatarPickClickListener(MyActivity activity)
	{
		
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The dialog is built on activity.appContext, and this listener itself is passed to both
		// button listeners.
		new AlertDialog.Builder(activity.appContext)
        .setTitle("设置头像...")
        .setNegativeButton("相册",new AlbumPickClickListener(this))
        .setPositiveButton("拍照",new CameraPickClickListener(this))
        .show();
	}
}
