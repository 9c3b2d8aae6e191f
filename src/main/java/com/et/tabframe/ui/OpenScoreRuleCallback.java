/*
 * On any result, opens JiFenRuleShuoMingActivity from PerSonTotalActivity, ignoring the result
 * object.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class OpenScoreRuleCallback extends ActionCallback<Object> {

	final PerSonTotalActivity activity;

	OpenScoreRuleCallback(PerSonTotalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) { // 获取结果
		// An explicit intent with no extras, started from the held activity.
		Intent intent = new Intent(activity, JiFenRuleShuoMingActivity.class);
		activity.startActivity(intent);
	}

}
