package com.zaltatra.commonlib.broadcast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import com.zaltatra.commonlib.util.UriUtils;

/** 拍照/相册选图: starts the camera or the gallery and hands the image to the hooks; the activity passes its results to handleResult. */
public abstract class ActivityResultHandler {

	public static final int REQUEST_TAKE_PHOTO = 1001;
	public static final int REQUEST_PICK_PHOTO = 1002;

	protected final Activity activity;
	private File captureFile;

	public ActivityResultHandler(Activity activity) {
		this.activity = activity;
	}

	public void takePhoto() {
		captureFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
		activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
	}

	public void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
	}

	public void handleResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_TAKE_PHOTO) {
			onCaptured(data);
		} else if (requestCode == REQUEST_PICK_PHOTO && data != null && data.getData() != null) {
			onPicked(data);
		}
	}

	/**
	 * The picked image's file for a gallery result, else the camera's photo file.
	 */
	public File getFileFromResult(Intent data) {
		if (data != null && data.getData() != null) {
			return new File(UriUtils.getPath(activity, data.getData()));
		}
		return captureFile;
	}

	/**
	 * The camera has written its photo to the capture file.
	 */
	protected void onCaptured(Intent data) {
		Uri uri = Uri.fromFile(captureFile);
		onCameraResult(uri);
		onImageSelected(uri);
	}

	/**
	 * data.getData() is the picked image.
	 */
	protected void onPicked(Intent data) {
		onPickResult(data);
		onImageSelected(data.getData());
	}

	protected void onImageSelected(Uri uri) {
	}

	public void onCameraResult(Uri uri) {
	}

	public void onPickResult(Intent data) {
	}

	public void onCameraCancel(Uri uri) {
	}

	public void onCropResult(Uri uri) {
	}

	public void onCropCancel(Uri uri) {
	}
}
