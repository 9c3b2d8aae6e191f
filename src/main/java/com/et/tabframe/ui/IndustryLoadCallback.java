/*
 * Parses a reply and, when its error field is 0, converts the datas array into IndustryBean
 * objects held on the main-menu activity. It then starts a new thread running an
 * IndustryUpdateTask to save them.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.IndustryBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class IndustryLoadCallback extends ActionCallback<String> {

	final NewMainMenuActivity activity;

	IndustryLoadCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String data) { // 获取结果

		try {
			JsonObject json = JsonUtils.parseJsonObject(data);

			// A non-zero error value, or a missing or malformed field, leaves industryBeans as it
			// was and starts no thread.
			if (json.get("error").getAsInt() == 0) {

				JsonArray datas = json.get("datas").getAsJsonArray();
				activity.industryBeans = JsonUtils.fromJsonList(true, datas,
						IndustryBean.class);
				// Assigned before the thread starts, so the task saves this reply's list.
				Thread mThread = new Thread(new IndustryUpdateTask(this));
				mThread.start();
			}
		} catch (Exception e) {

		}
	}

}
