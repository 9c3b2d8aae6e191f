/*
 * Handles the server reply after AddNewProjectActivity saves a project. The loading view is hidden
 * in every case; error 0 shows a saved toast and closes the screen, a parse failure shows a
 * save-failed toast, and a network error shows a connection toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class SaveProjectCallback extends ActionCallback<String> {

	final AddNewProjectActivity activity;
	
	SaveProjectCallback(AddNewProjectActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
    }
	
	@Override
	public void onResult(String result) {
		// The loading view is hidden before parsing, so it goes away even if the reply is
		// malformed.
		activity.hideLoading();
		try {
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			// A non-zero error code shows no message and keeps the screen open.
			if (error == 0) {
	            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
	    		activity.finish();
			} 
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "保存失败", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onError(Throwable error, String result) {
		// Unlike onResult, this shows the toast before hiding the loading view.
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
		activity.hideLoading();
	}
}
