/*
 * Handles the reply to an attention request. An "error" value of 0 shows a success toast and calls
 * loadPage(true) on the host MyAttentionActivity. Any other value is shown as a number. A reply
 * that fails to parse, lacks the field, or comes from a context that is not that activity shows a
 * data-error toast. A network failure shows its own toast.
 */
package com.et.tabframe.adapter;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.ui.MyAttentionActivity;
import com.google.gson.JsonObject;

class AttentionCallback extends ActionCallback<String> {

	final AttentionAdapter adapter;

	AttentionCallback(AttentionAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject jsonObject = JsonUtils.parseJsonObject(result);

			int errorCode = jsonObject.get("error").getAsInt();
			if (errorCode == 0) {
				Toast.makeText(adapter.context, "操作成功", Toast.LENGTH_LONG).show();
				((MyAttentionActivity) adapter.context).loadPage(true);
			} else {
				Toast.makeText(adapter.context, errorCode + "",
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(adapter.context, "数据错误", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable exp, String isOnCallback) {
		Toast.makeText(adapter.context, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
