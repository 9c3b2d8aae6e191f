/*
 * Handles the reply to saving a job intention: it hides the loading indicator, then on error 0
 * shows a saved toast and closes the screen, otherwise it shows the error number.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class JobIntentionSaveCallback extends ActionCallback<String> {
	final JobIntentionActivity activity;

	JobIntentionSaveCallback(JobIntentionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onError(Throwable e, String strMsg) {
		activity.hideLoading();
	}

	@Override
	public void onResult(String strResult) {
		activity.hideLoading();
		try {
			JsonObject json = JsonUtils.parseJsonObject(strResult);
			int error = json.get("error").getAsInt();
			if (error == 0) {
				Toast.makeText(activity,
						"保存成功", Toast.LENGTH_LONG).show();
				activity.finish();
			} else {
				Toast.makeText(activity,
						error + "", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// A reply that cannot be parsed is only logged, and the screen stays open.
			e.printStackTrace();
		}
	}

}
