/*
 * Handles the server reply to a practice application submit. The integer error field decides the
 * outcome: zero shows a success toast and opens MyJobActivity, any other value is shown as its
 * number, and a reply that fails to parse or lacks the field shows a data-error toast.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class ApplySubmitCallback extends ActionCallback<String> {
	final ApplyPracticeActivity activity;

	ApplySubmitCallback(ApplyPracticeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}
	
	@Override
	public void onResult(String result) {
		// Loading is hidden before parsing, so it clears on every reply, malformed ones included.
		activity.hideLoading();
		try {
		JsonObject jsonObject = JsonUtils.parseJsonObject(result);
		int error = jsonObject.get("error").getAsInt();
		if(error == 0){
			Toast.makeText(activity, "操作成功", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(activity, MyJobActivity.class);
			activity.startActivity(intent);
			
			} else {
				Toast.makeText(activity, error+"", Toast.LENGTH_LONG).show();
			}
		}catch(Exception e) {
			Toast.makeText(activity, "数据错误", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onError(Throwable ex, String message) {
		// A network failure also hides loading, so the indicator never stays up.
		activity.hideLoading();
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
