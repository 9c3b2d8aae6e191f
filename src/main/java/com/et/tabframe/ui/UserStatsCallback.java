/*
 * Fills MyActivity's two counters from integers already stored in shared preferences. The Intent
 * that triggers it is ignored.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

class UserStatsCallback extends ActionCallback<Intent> {

	final MyActivity activity;
	
	UserStatsCallback(MyActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Intent intent) {
        // Shows "it1", or 0 if it is not stored.
        activity.integralView.setText(new StringBuilder().append(PrefsHelper.getInstance(activity.getApplicationContext()).getInt("it1", 0)).toString());
        // Shows the sum of "it3" and "it4", each 0 when missing. For example, 2 and 3 show "5".
        activity.totalView.setText(new StringBuilder().append(PrefsHelper.getInstance(activity.getApplicationContext()).getInt("it3", 0)+PrefsHelper.getInstance(activity.getApplicationContext()).getInt("it4", 0)).toString());
	}
}
