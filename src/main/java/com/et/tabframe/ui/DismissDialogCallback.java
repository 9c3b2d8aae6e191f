/*
 * Callback holding a MainStatsCallback whose onResult takes no action, whatever result it
 * receives.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class DismissDialogCallback extends ActionCallback<Object> {
	final MainStatsCallback owner;

	DismissDialogCallback(MainStatsCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Object data) { // 获取结果

	}

}
