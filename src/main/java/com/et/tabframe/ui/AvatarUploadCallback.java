/*
 * Reacts to the server reply for a profile avatar upload with a toast. On success it also reloads
 * the user info so the new picture is shown.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class AvatarUploadCallback extends ActionCallback<String> {

	final MyActivity activity;
	
	AvatarUploadCallback(MyActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {
			// A reply that is not JSON or that lacks "error" throws here and ends in the same
			// failure toast as a non-zero error code.
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			
			if (error == 0) {
				Toast.makeText(activity.getApplicationContext(), "上传头像成功" ,
	    				Toast.LENGTH_LONG).show();
	    		// Reloads the profile so that UserInfoCallback shows the new avatar.
	    		activity.loadUserInfo();
			} else {
				Toast.makeText(activity.getApplicationContext(), "上传头像失败" ,
	    				Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity.getApplicationContext(), "上传头像失败" ,
    				Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable error, String result) {
		// This handles transport failures only, with a network-failure toast instead of the
		// upload-failure toast.
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
