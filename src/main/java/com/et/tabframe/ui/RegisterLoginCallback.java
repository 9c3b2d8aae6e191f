/*
 * Handles the login reply after registration. On error 0, it stores a display name under myname in
 * preferences, using the phone number when the name is empty, then opens NewMainMenuActivity and
 * finishes the register screen. Other codes do nothing, and parse and network failures each show a
 * toast.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

import org.json.JSONObject;

class RegisterLoginCallback extends ActionCallback<String> {

	final RegisterActivity activity;

	RegisterLoginCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int error = jsonObject.getInt("error");

			if (error == 0) {
                JSONObject datas = jsonObject.getJSONObject("datas");

                String name = datas.getString("name");
                // An empty name falls back to the numeric phone stored as its decimal string; for
                // example, 12345678901 is saved as "12345678901".
                if (name.equals("")) {
                    long phone = datas.getLong("phone");
                    PrefsHelper.getInstance(
                            activity).putString2("myname",
                            phone + "");
                } else {
                    PrefsHelper.getInstance(
                            activity).putString2("myname", name);
                }
                
				// The name is saved before navigating, so it is already in preferences when the
				// main menu starts.
				Intent intent = new Intent(activity,
						NewMainMenuActivity.class);
				activity.startActivity(intent);
				activity.finish();
				activity.finish();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "解析", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable e, String isOnCallback) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
