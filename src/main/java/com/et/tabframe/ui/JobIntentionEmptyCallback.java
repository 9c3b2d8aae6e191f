/*
 * Receives an action result for the job-intention screen and does nothing with it.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class JobIntentionEmptyCallback extends ActionCallback<Object> {
	final JobIntentionActivity activity;

	JobIntentionEmptyCallback(JobIntentionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {

	}
}
