/*
 * Reports the result of a verification-code request with a toast. Error 0 shows success, any other
 * code or an unparseable reply shows failure, and a network error shows a connection failure.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class RegisterSendCodeCallback extends ActionCallback<String> {

	final RegisterActivity activity;

	RegisterSendCodeCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		try {
			com.google.gson.JsonObject dateJson = JsonUtils
					.parseJsonObject(result);
			int error = dateJson.get("error").getAsInt();
			if (error == 0) {
				Toast.makeText(activity, "发送成功", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity, "发送失败", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "发送失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable e, String isOnCallback) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
