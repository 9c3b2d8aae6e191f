/*
 * Reply handler for a PositionDetailAltFragment request. It casts the fragment's context to
 * PositionMoreActivity in both the result and error paths, so the fragment must be hosted in that
 * activity.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

/**
 * Hides the loading shown by toggleCollect when the reply arrives and reports only non-zero error
 * codes; success shows nothing.
 */
class PositionMoreCallback extends ActionCallback<String> {

	final PositionDetailAltFragment fragment;

	PositionMoreCallback(PositionDetailAltFragment positionMoreTwoFragment) {
		this.fragment = positionMoreTwoFragment;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		((PositionMoreActivity) fragment.context)
				.hideLoading();
		try {
			JsonObject object = JsonUtils.parseJsonObject(result);
			int error = object.get("error").getAsInt();
			// Error 0 toasts nothing, so any label change has to come from a detail reload such as
			// the one PositionClickListener issues.
			if (error != 0) {
				Toast.makeText(fragment.context, error + "",
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// A body that is not JSON or has no "error" field ends up here.
			Toast.makeText(fragment.context, "数据错误", Toast.LENGTH_LONG)
					.show();
		}

	}

	@Override
	public void onError(Throwable ex, String errorMsg) {
		((PositionMoreActivity) fragment.context)
				.hideLoading();
		// Network failures still hide the loading first, so it does not stay on screen.
		Toast.makeText(fragment.context, "网络连接失败", Toast.LENGTH_LONG)
				.show();
	}

}
