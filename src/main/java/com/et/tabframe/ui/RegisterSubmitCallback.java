/*
 * Handles the registration reply. On error 0, the datas array is parsed into the activity's
 * regions list, and the first entry's id is saved under userId in preferences and in
 * App.categoryId. A success toast then shows and loadRegions runs. Codes 1 and 2 report an already
 * registered phone and a wrong verification code, and parse failures report that registration
 * failed.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.act.App;
import com.et.tabframe.bean.IdBean;

class RegisterSubmitCallback extends ActionCallback<String> {

	final RegisterActivity activity;

	RegisterSubmitCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		// Hidden before parsing, so the loading indicator goes away on every path, including a
		// parse failure.
		activity.hideLoading();
		try {
			com.google.gson.JsonObject jsonResult = JsonUtils
					.parseJsonObject(result);
			int error = jsonResult.get("error").getAsInt();
			if (error == 0) {
				com.google.gson.JsonArray array = jsonResult.get("datas").getAsJsonArray();
				activity.regions = JsonUtils.<IdBean> fromJsonList(true,
						array, IdBean.class);
				// An empty list skips storing the id but still shows the success toast and calls
				// loadRegions.
				if (activity.regions.size() > 0) {
					PrefsHelper.getInstance(activity.getApplicationContext()).putInt2("userId", activity.regions.get(0)
							.getId());
					App.categoryId = activity.regions.get(0).getId();
				}Toast.makeText(activity, "注册成功", Toast.LENGTH_LONG).show();
				activity.loadRegions();
			}
			else if(error==1)
			{
				Toast.makeText(activity, "电话号码已注册", Toast.LENGTH_LONG).show();
			} else if (error == 2) {
				Toast.makeText(activity, "验证码错误", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "注册失败", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onError(Throwable e, String isOnCallback) {
		activity.hideLoading();
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
