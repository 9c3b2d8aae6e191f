/*
 * Handles the reply to saving a major: error 0 shows a saved toast and closes the screen, and any
 * other code shows a save-failed toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class MajorSaveCallback extends ActionCallback<String> {
	final MajorActivity activity;

	MajorSaveCallback(MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String strResult) {

		try {

			JsonObject json = JsonUtils.parseJsonObject(strResult);

			int error = json.get("error").getAsInt();
			if (error == 0) {

				Toast.makeText(activity.activity, "保存成功", Toast.LENGTH_LONG)
						.show();
				activity.finish();

			} else {

				Toast.makeText(activity.activity, "保存失败", Toast.LENGTH_LONG)
						.show();
			}
		} catch (Exception e) {

			// The toasts use the activity's activity field as context, and any parse failure shows
			// the network-failure message.
			Toast.makeText(activity.activity,
					"网络连接失败", Toast.LENGTH_LONG).show();
		}
	}
}
