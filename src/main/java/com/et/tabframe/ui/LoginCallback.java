/*
 * Handles the login reply. On error 0 the returned id list is parsed, and its first id becomes the
 * stored userId, App.categoryId and DeviceConfig.keyOne before the version check starts. The
 * remember checkbox then decides whether the account is saved or cleared. Errors 1 and 2 show
 * fixed messages, and other codes show the server's errormsg.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.IdBean;
import com.et.tabframe.udp.DeviceConfig;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class LoginCallback extends ActionCallback<String> {
	final LoginActivity activity;

	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onError(Throwable e, String strMsg) {
		activity.hideLoading();
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResult(String strResult) {
		activity.hideLoading();
		try {
			JsonObject json = JsonUtils.parseJsonObject(strResult);
			int error = json.get("error").getAsInt();
			if (error == 0) {
				JsonArray array = json.get("datas").getAsJsonArray();
				activity.cachedRegions = JsonUtils.fromJsonList(true, array,
						IdBean.class);
				// An empty list skips the id and the version check, but the remember step below
				// still runs.
				if (activity.cachedRegions.size() > 0) {
					PrefsHelper.getInstance(activity.getApplicationContext())
							.putInt2("userId",
									((IdBean) activity.cachedRegions.get(0)).getId());
					App.categoryId = ((IdBean) activity.cachedRegions.get(0))
							.getId();
					DeviceConfig.keyOne = App.categoryId;
					activity.checkVersion();
				}
				// Saving an empty string clears any previously remembered account.
				if (activity.rememberCheckBox.isChecked()) {
					PrefsHelper.getInstance(activity.getApplicationContext())
							.putString2("zhanghao", activity.account);
				} else {
					PrefsHelper.getInstance(activity.getApplicationContext())
							.putString2("zhanghao", "");
				}
			} else if (error == 1) {
				// Reading errormsg throws when the field is absent, and the silent catch then
				// skips the toast below.
				json.get("errormsg").getAsString();

				Toast.makeText(activity, "账号未注册", Toast.LENGTH_LONG).show();
			} else if (error == 2) {
				Toast.makeText(activity, "密码错误", Toast.LENGTH_LONG).show();
			} else {
				String strMsg = json.get("errormsg").getAsString();

				Toast.makeText(activity, strMsg, Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// a malformed response is ignored
		}
	}
}
