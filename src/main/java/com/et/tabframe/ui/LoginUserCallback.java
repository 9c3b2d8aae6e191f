/*
 * Parses a successful reply's datas array into BaseBean objects, keeps them on the activity and
 * saves them all to its database; errors and parse failures are ignored.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.BaseBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class LoginUserCallback extends ActionCallback<String> {
	final LoginActivity activity;

	LoginUserCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String strResult) {
		try {
			JsonObject json = JsonUtils.parseJsonObject(strResult);
			int error = json.get("error").getAsInt();
			if (error == 0) {
				JsonArray array = json.get("datas").getAsJsonArray();
				activity.cachedBeans = JsonUtils.fromJsonList(true, array,
						BaseBean.class);
				// Nothing is saved unless error is 0 and parsing succeeds.
				activity.database.saveAll(activity.cachedBeans);
			}
		} catch (Exception e) {
			// a malformed response is ignored
		}
	}	
}
