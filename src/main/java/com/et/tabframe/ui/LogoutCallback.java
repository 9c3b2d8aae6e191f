/*
 * Logs the user out by opening the login screen and resetting the stored "userId" preference to 0.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

class LogoutCallback extends ActionCallback<Object> {

	final MyActivity activity;
	
	LogoutCallback(MyActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Object obj) {
		activity.openActivity(LoginActivity.class);
        // The id is written after openActivity is called; 0 is the value stored here for a
        // logged-out user.
        PrefsHelper.getInstance(activity.getApplicationContext()).putInt2("userId", 0); 
	}
}
