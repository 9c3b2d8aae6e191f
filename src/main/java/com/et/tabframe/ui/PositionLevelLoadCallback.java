/*
 * Parses a reply and, when its error field is 0, turns datas into PositionLevelBean objects on the
 * main-menu activity. It then starts a thread running a PositionLevelUpdateTask to save them.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.PositionLevelBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class PositionLevelLoadCallback extends ActionCallback<String> {

	final NewMainMenuActivity activity;

	PositionLevelLoadCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String data) { // 获取结果

		try {
			JsonObject json = JsonUtils.parseJsonObject(data);

			// A non-zero error value or a malformed field leaves levelBeans unchanged and starts
			// no thread.
			if (json.get("error").getAsInt() == 0) {

				JsonArray datas = json.get("datas").getAsJsonArray();
				activity.levelBeans = JsonUtils.fromJsonList(true, datas,
						PositionLevelBean.class);
				// Set before the thread starts, so the task saves this reply's list.
				Thread mThread = new Thread(new PositionLevelUpdateTask(this));
				mThread.start();
			}
		} catch (Exception e) {

		}
	}

}
