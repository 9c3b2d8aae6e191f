/*
 * Callback holding the main-menu activity; its onResult ignores the result and changes no state.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EmptyCallback extends ActionCallback<Object> {
	final NewMainMenuActivity activity;

	EmptyCallback(NewMainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) { // 获取结果

	}

}
