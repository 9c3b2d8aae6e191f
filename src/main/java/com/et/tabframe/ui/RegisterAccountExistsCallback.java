/*
 * Handles the account check during registration. Error 0 shows a toast saying the account is
 * already registered, and other codes stay silent. Parse failures and network failures each show
 * their own toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;

import org.json.JSONObject;

class RegisterAccountExistsCallback extends ActionCallback<String> {

	final RegisterActivity activity;

	RegisterAccountExistsCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int error = jsonObject.getInt("error");

			if (error == 0) {
				Toast.makeText(activity, "帐号已被注册", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "解析", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable e, String isOnCallback) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
