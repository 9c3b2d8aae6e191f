/*
 * Parses a reply and, when its error field is 0, converts datas into MajorBean objects kept on the
 * main-menu activity. It then starts a thread running a MajorUpdateTask to persist them.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.MajorBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class MajorLoadCallback extends ActionCallback<String> {

	final NewMainMenuActivity activity;

	MajorLoadCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String data) { // 获取结果

		try {
			JsonObject json = JsonUtils.parseJsonObject(data);

			// A non-zero error value or a malformed field leaves majorBeans unchanged and starts
			// no thread.
			if (json.get("error").getAsInt() == 0) {

				JsonArray datas = json.get("datas").getAsJsonArray();
				activity.majorBeans = JsonUtils.fromJsonList(true, datas,
						MajorBean.class);
				// Assigned first, so the task saves this reply's list.
				Thread mThread = new Thread(new MajorUpdateTask(this));
				mThread.start();
			}
		} catch (Exception e) {

		}
	}

}
