/*
 * Handles the reply to saving the edited project. The loading indicator is hidden, then the JSON
 * error code decides between a success toast that closes the screen and a failure toast that keeps
 * it open. A network error shows a connection-failure toast and also hides the indicator.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class EditProjectSaveCallback extends ActionCallback<String> {

	final EditProjectSufferActivity activity;

	EditProjectSaveCallback(EditProjectSufferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// The loading indicator stays visible until the request completes.
	}

	@Override
	public void onResult(String result) {
		// Hiding the indicator before parsing clears it on every outcome below.
		activity.hideLoading();
		try {

			JsonObject rootObject = JsonUtils.parseJsonObject(result);
			int errorCode = rootObject.get("error").getAsInt();

			// Non-zero codes and a malformed body show a failure message.
			if (errorCode == 0) {
				Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
				// The screen closes only after code 0, so the user stays on the form to try again
				// after any failure.
				activity.finish();
			} else {
				Toast.makeText(activity, "保存失败", Toast.LENGTH_LONG).show();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(activity, "保存失败", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onError(Throwable t, String strMsg) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
		activity.hideLoading();
	}
}
