package com.et.tabframe.ui;

import android.view.View;

import com.et.tabframe.act.App;
import com.et.tabframe.net.ApiRequestBuilder;

/**
 * Sends a praise request for the shown detail.
 */
class ExTieZhixiangQingPraiseClickListener implements View.OnClickListener {

	final ExTieZhixiangQingActivity activity;

	ExTieZhixiangQingPraiseClickListener(ExTieZhixiangQingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks are disabled until the reply arrives, which blocks repeated taps while it is
		// being sent.
		activity.replyLayout.setClickable(false);

		String url = ApiRequestBuilder.buildPostPraise(App.categoryId,
				activity.detail.getId());
		((App) App.getInstance()).getApiClient().request(url,
				new ExTieZhixiangQingPraiseCallback(this));
	}
}
