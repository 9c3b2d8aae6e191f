/*
 * Overrides the base capture and pick steps, so onCameraResult, onPickResult and onImageSelected
 * are not called for this helper.
 */
package com.zaltatra.commonlib.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActivityResultHandler;

/** The photo helper with results as onCaptureResult (camera) and onPickUri (gallery). */
public abstract class CameraResultCallback extends ActivityResultHandler {

	public CameraResultCallback(Activity activity) {
		super(activity);
	}

	@Override
	protected void onCaptured(Intent data) {
		// The result intent may be null for a camera shot; the photo lives in the capture file,
		// reachable through getFileFromResult.
		onCaptureResult(data);
	}

	@Override
	protected void onPicked(Intent data) {
		onPickUri(data.getData());
	}

	public abstract void onCaptureResult(Intent data);

	public abstract void onCaptureUri(Uri uri);

	public abstract void onCropUri(Uri uri);

	public abstract void onPickUri(Uri uri);

	public abstract void onCropPickUri(Uri uri);
}
