/*
 * On any result from its action, opens AreaShengActivity and finishes this screen so it is not
 * returned to.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AreaShiNextListener extends ActionCallback<Object> {
	final AreaShiActivity activity;

	AreaShiNextListener(AreaShiActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object result)
	{
		Intent intent = new Intent(activity, AreaShengActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
