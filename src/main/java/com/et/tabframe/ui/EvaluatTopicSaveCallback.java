/*
 * Handles the reply to a submitted answer. The loading indicator is hidden, the raw reply string
 * is stored in preferences under a fixed key, and the reply is then passed to the activity's
 * handleResponse. A network error hides the indicator and shows a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

class EvaluatTopicSaveCallback extends ActionCallback<String> {

	final EvaluatTopicActivity activity;

	EvaluatTopicSaveCallback(EvaluatTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		activity.hideLoading();
		PrefsHelper.getInstance(activity.activity).putString2("timushuju",
				result);
		activity.handleResponse(result);

	}

	@Override
	public void onError(Throwable t, String strMsg) {
		activity.hideLoading();
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
