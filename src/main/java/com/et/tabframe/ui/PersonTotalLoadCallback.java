/*
 * Loads the score list for PerSonTotalActivity. When the error field is 0, it parses datas into
 * ProductBean objects and stores them in scoreList. It then hands the list to scoreAdapter and
 * refreshes it.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.ProductBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class PersonTotalLoadCallback extends ActionCallback<String> {

	final PerSonTotalActivity activity;

	PersonTotalLoadCallback(PerSonTotalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String data) { // 获取结果
		try {
			JsonObject json = JsonUtils.parseJsonObject(data);
			// A non-zero error value leaves scoreList and the adapter unchanged; parse failures
			// are printed.
			if (json.get("error").getAsInt() == 0) {
				JsonArray datas = json.get("datas").getAsJsonArray();
				activity.scoreList = JsonUtils.fromJsonList(true, datas,
						ProductBean.class);
				// setItems comes before notifyDataSetChanged so the refresh shows the new list.
				activity.scoreAdapter.setItems(activity.scoreList);
				activity.scoreAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Throwable arg0, String arg1) { // 获取错误信息
		// A network failure only shows a toast; the current list and adapter stay as they were.
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
