/*
 * After login, fetches the user's profile and stores a display name under myname, then opens the
 * main menu and closes the login screen. A non-zero error does nothing.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

//获取个人信息
class LoginProfileCallback extends ActionCallback<String> {
	final LoginActivity activity;

	LoginProfileCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Throwable e, String strMsg) {

		Toast.makeText(activity,  "网络连接失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResult(String strResult) {
		try {

			org.json.JSONObject json = new org.json.JSONObject(strResult);

			int error = json.getInt("error");
			if (error == 0) {

				org.json.JSONObject result = json.getJSONObject("datas"); // 结果对象
                String name = result.getString("name");
                // An empty name falls back to the phone number, which is read as a long and stored
                // as text.
                if (name.equals("")) {
					long phone = result.getLong("phone");
					PrefsHelper.getInstance(activity).putString2("myname",
							phone + "");
				}else {
					PrefsHelper.getInstance(activity).putString2("myname",
							name);
				}
				//转向主菜单
				activity.openActivity(NewMainMenuActivity.class);
				activity.finish();
				activity.finish();
			}
		} catch (Exception e) {

			// Any parse failure, including a missing field, shows a short toast and stays on this
			// screen.
			Toast.makeText(activity,  "解析", Toast.LENGTH_LONG).show();
		}
	}
}
