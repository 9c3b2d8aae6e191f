/*
 * Confirm action of the state-4 dialog in MainStatsCallback: opens EvaluatTopicActivity through
 * the activity's openActivity helper, ignoring the result.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class OpenTopicCallback extends ActionCallback<Object> {
	final MainStatsCallback owner;

	OpenTopicCallback(MainStatsCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Object data) { // 获取结果
		owner.activity.openActivity(EvaluatTopicActivity.class);
	}

}
