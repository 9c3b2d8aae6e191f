/*
 * On any result, closes every activity through the App instance; the forced-update dialog uses it
 * as its exit choice.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.et.tabframe.act.App;

class ForceUpdateExitCallback extends ActionCallback<Object> {
	final VersionCheckCallback owner;

	ForceUpdateExitCallback(VersionCheckCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Object data) { // 获取结果
		App.getInstance().finishAllActivities();
	}

}
