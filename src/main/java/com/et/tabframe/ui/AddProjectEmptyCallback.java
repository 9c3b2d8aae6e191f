/*
 * Callback that holds the add-project activity and takes no action when its result arrives.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AddProjectEmptyCallback extends ActionCallback<Object> {
	final AddNewProjectActivity activity;

	AddProjectEmptyCallback(AddNewProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) { // 获取结果

	}

}
