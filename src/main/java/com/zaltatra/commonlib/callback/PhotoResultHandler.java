/*
 * Overrides the base capture and pick steps, so a result reaches onCaptureResult or onImageResult
 * rather than onCameraResult, onPickResult or onImageSelected.
 */
package com.zaltatra.commonlib.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActivityResultHandler;

/** The photo helper with results as onCaptureResult (camera) and onImageResult (gallery). */
public abstract class PhotoResultHandler extends ActivityResultHandler {

	public PhotoResultHandler(Activity activity) {
		super(activity);
	}

	@Override
	protected void onCaptured(Intent data) {
		onCaptureResult(data);
	}

	@Override
	protected void onPicked(Intent data) {
		// handleResult has already checked that data and its Uri are non-null before this runs.
		onImageResult(data.getData());
	}

	public abstract void onCaptureResult(Intent data);

	public abstract void onCropResult(Uri uri);

	public abstract void onVideoResult(Uri uri);

	public abstract void onImageResult(Uri uri);

	public abstract void onFileResult(Uri uri);
}
