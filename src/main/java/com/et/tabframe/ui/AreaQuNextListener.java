/*
 * On any result from its action, opens AreaShiActivity and finishes the current screen so it
 * leaves the back stack.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AreaQuNextListener extends ActionCallback<Object> {
	final AreaQuActivity activity;

	AreaQuNextListener(AreaQuActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object result)
	{
		Intent intent = new Intent(activity, AreaShiActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
