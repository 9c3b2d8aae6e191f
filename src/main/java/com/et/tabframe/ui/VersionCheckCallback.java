/*
 * Handles the version-check reply. It reads the first datas entry and compares its NEWEST_VERSION
 * with the installed version code. When the server version is newer, it shows a forced or an
 * optional update dialog, whose callbacks get this object and the URL.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.widget.MessageDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/*
 * 版本检查
 */
class VersionCheckCallback extends ActionCallback<String> {
	final NewMainMenuActivity activity;

	VersionCheckCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	/**
	 * A failed check is silent; the app keeps running on the installed version.
	 */
	@Override
	public void onError(Throwable arg0, String arg1) {

	}

	@Override
	public void onResult(String data) { // 获取结果
		try {
			JsonObject json = JsonUtils.parseJsonObject(data);
			if (json.get("error").getAsInt() == 0) {
				JsonArray datas = json.get("datas").getAsJsonArray();
				// Only the first entry is read; an empty array shows nothing.
				if (datas != null && datas.size() != 0) {
					int version = AppUtils.getVersionCode(activity);
					JsonObject updateObject = datas.get(0).getAsJsonObject();
					// 控制升级按钮逻辑
					int NEWEST_VERSION = updateObject.get("NEWEST_VERSION").getAsInt();
					int forceUpdate = updateObject.get("FORCE_UPDATE").getAsInt();
					String msg = updateObject.get("MSG").getAsString();
					final String url = updateObject.get("URL").getAsString();

					// Example: installed 12 with NEWEST_VERSION 14 shows a dialog, while 14 or
					// higher installed shows none. FORCE_UPDATE 1 picks the forced dialog; any
					// other value picks the optional one.
					if (version < NEWEST_VERSION) {
						// 升级逻辑
						if (forceUpdate == 1) {
							// 强制升级
							MessageDialog dialog = new MessageDialog(activity,
									"升级提示", msg, "退出程序", "立即升级",
									new ForceUpdateExitCallback(this),
									new ForceUpdateInstallCallback(this, url));
							// The back button and outside taps cannot dismiss the forced dialog,
							// so the user must choose exit or upgrade.
							dialog.setCancelable(false);
							dialog.setCanceledOnTouchOutside(false);
							dialog.show();
						} else {
							// 询问升级
							MessageDialog dialog = new MessageDialog(activity,
									"升级提示", msg, "升级",
									new OptionalUpdateInstallCallback(this, url));
							dialog.show();
						}
					}
				}
			}
		} catch (Exception e) {
			// A missing key or wrong type ends here and no dialog is shown.
			e.printStackTrace();
		}
	}
}
