/*
 * Wires the host's camera and album buttons, then sends the captured or picked image to the system
 * crop. Subclasses supply parallel type and view-id arrays, and init binds each found view to a
 * PhotoTabClickListener that calls takePhoto or pickPhoto. The host must forward onActivityResult
 * here so that requests 1 and 2 become a crop request. Every launch goes through the fragment when
 * setFragment was called, else through the activity given to init.
 */
package com.et.tabframe.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.File;

/** Camera (type 1) and album (type 2) buttons of a post screen; the crop returns as request 3. */
public abstract class EmojiGridProvider {

	private Activity activity;
	private View rootView;
	private Fragment fragment;

	/**
	 * Static and fixed-named, so every instance shares one file on external storage and each
	 * camera shot overwrites the last.
	 */
	private static File photoFile = new File(Environment.getExternalStorageDirectory(),
			"tmp_photo.jpg");

	public abstract int[] getTabTypes();

	public abstract int[] getTabResIds();

	public void init(Activity activity) {
		this.activity = activity;
		int[] types = getTabTypes();
		int[] resIds = getTabResIds();
		// resIds must have at least as many entries as types; entry i of each belongs together.
		for (int i = 0; i < types.length; i++) {
			View view = rootView != null ? rootView.findViewById(resIds[i])
					: activity.findViewById(resIds[i]);
			// Ids that are no view of the host (icons of older configs) wire nothing.
			if (view != null) {
				view.setOnClickListener(new PhotoTabClickListener(this, types[i]));
			}
		}
	}

	public void init(Activity activity, View rootView) {
		this.rootView = rootView;
		init(activity);
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	final void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		startForResult(intent, 2);
	}

	final void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startForResult(intent, 1);
	}

	// 1 is a picked image, 2 a camera shot; both go on to the crop, whose result (3) the host takes.
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// A pick result without data is dropped; the camera result needs none, since the photo was
		// written to photoFile.
		if (requestCode == 1 && data != null) {
			cropImage(data.getData());
		} else if (requestCode == 2) {
			cropImage(Uri.fromFile(photoFile));
		}
	}

	private void cropImage(Uri uri) {
		try {
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("return-data", true);
			// If no app handles the crop action, the launch throws and the catch only prints it,
			// so the image is not cropped.
			startForResult(intent, 3);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private void startForResult(Intent intent, int requestCode) {
		if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}
}
