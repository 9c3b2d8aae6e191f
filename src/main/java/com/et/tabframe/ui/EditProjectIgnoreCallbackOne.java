/*
 * Result callback for a project-edit request whose result is discarded; onResult has an empty
 * body.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EditProjectIgnoreCallbackOne extends ActionCallback<Object> {

	final EditProjectSufferActivity activity;

	EditProjectIgnoreCallbackOne(EditProjectSufferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
	}
}
