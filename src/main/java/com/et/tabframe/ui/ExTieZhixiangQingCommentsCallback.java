/*
 * Loads the replies for the post detail screen. On error code 0, the JSON datas array becomes the
 * activity's replies and is handed to the reply adapter, which is then redrawn.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.MessageBean2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ExTieZhixiangQingCommentsCallback extends ActionCallback<String> {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingCommentsCallback(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {

			JsonObject rootObject = JsonUtils.parseJsonObject(result);
			int errorCode = rootObject.get("error").getAsInt();

			// Non-zero codes, parse exceptions and network errors all leave the current list on
			// screen with no message.
			if (errorCode == 0) {
				final JsonArray dataArrayList = rootObject.get("datas")
						.getAsJsonArray();
				activity.replies = JsonUtils.<MessageBean2> fromJsonList(true,
						dataArrayList, MessageBean2.class);
				activity.replyAdapter.setItems(activity.replies);
				activity.replyAdapter.notifyDataSetChanged();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onError(Throwable t, String strMsg) {
	}
}
