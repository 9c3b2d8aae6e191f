/*
 * On any result from its action, opens AreaShengPersonActivity and finishes the current screen so
 * back skips over it.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AreaShiActivity2NextListener extends ActionCallback<Object> {
	final AreaShiActivity2 activity;

	AreaShiActivity2NextListener(AreaShiActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object result)
	{
		Intent intent = new Intent(activity, AreaShengPersonActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
