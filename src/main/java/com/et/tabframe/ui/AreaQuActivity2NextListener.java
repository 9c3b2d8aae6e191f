/*
 * When its action reports a result, whatever the value, opens AreaShiActivity2 and finishes the
 * current screen so back does not return to it.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AreaQuActivity2NextListener extends ActionCallback<Object> {
	final AreaQuActivity2 activity;

	AreaQuActivity2NextListener(AreaQuActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object result)
	{
		Intent intent = new Intent(activity, AreaShiActivity2.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
