/*
 * Closes the question screen when its action result arrives, whatever the result holds.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EvaluatTopicFinishCallback extends ActionCallback<Object> {

	final EvaluatTopicActivity activity;

	EvaluatTopicFinishCallback(EvaluatTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		activity.finish();
	}
}
