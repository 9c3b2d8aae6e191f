package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

/**
 * Handles the project save response. Only error code 0 shows the "saved" toast and closes the
 * screen.
 */
class EditProjectSaveCallback extends ActionCallback<String> {

	final EditProjectSufferActivity activity;

	EditProjectSaveCallback(EditProjectSufferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.hideLoading();
	}

	@Override
	public void onResult(String result) {
		try {

			JsonObject rootObject = JsonUtils.parseJsonObject(result);
			int errorCode = rootObject.get("error").getAsInt();

			// Non-zero codes do nothing, and a malformed body is only logged.
			if (errorCode == 0) {
				Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
				activity.finish();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onError(Throwable t, String strMsg) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
		activity.hideLoading();
	}
}
