/*
 * Replaces the base capture and pick steps, so onCameraResult, onPickResult and onImageSelected
 * are not called for this helper.
 */
package com.zaltatra.commonlib.broadcast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The photo helper with results as onIntentResult (camera) and onCircleImage (gallery). */
public abstract class ImagePickerHandler extends ActivityResultHandler {

	public ImagePickerHandler(Activity activity) {
		super(activity);
	}

	@Override
	protected void onCaptured(Intent data) {
		// data may be null here, as handleResult does not check it for the camera;
		// getFileFromResult then yields the capture file.
		onIntentResult(data);
	}

	@Override
	protected void onPicked(Intent data) {
		onCircleImage(data.getData());
	}

	public abstract void onImage(Uri uri);

	public abstract void onIntentResult(Intent data);

	public abstract void onSquareImage(Uri uri);

	public abstract void onCircleImage(Uri uri);

	public abstract void onSmallCircleImage(Uri uri);
}
