/*
 * Reacts to the server reply for a résumé avatar upload with a toast. On success it also refetches
 * the résumé in MyJianliActivity so the new picture appears.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class ResumeAvatarUploadCallback extends ActionCallback<String> {

	final MyJianliActivity activity;
	
	ResumeAvatarUploadCallback(MyJianliActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {
			// Text that is not JSON, or a missing "error" key, throws here and gives the same
			// failure toast as a non-zero error code.
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			
			if (error == 0) {
				Toast.makeText(activity.getApplicationContext(), "上传头像成功" ,
	    				Toast.LENGTH_LONG).show();
	    		
	    		// Reloads the résumé so the screen shows the uploaded picture.
	    		activity.fetchResume();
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
		// This handles transport failures only, with the network-failure toast instead of the
		// upload-failure toast.
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
