package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

/**
 * On success, tapping the apply button no longer fires. A failure shows the raw error code.
 */
class ApplyPositionCallback extends ActionCallback<String> {

	final PositionDetailAltFragment fragment;

	ApplyPositionCallback(PositionDetailAltFragment positionMoreTwoFragment) {
		this.fragment = positionMoreTwoFragment;
	}

	/**
	 * The context must be a PositionMoreActivity, or this cast throws.
	 */
	@Override
	public void onStart() {
		((PositionMoreActivity) fragment.context).hideLoading();
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject object = JsonUtils.parseJsonObject(result);
			int error = object.get("error").getAsInt();
			if (error == 0) {
				Toast.makeText(fragment.context, "操作成功", Toast.LENGTH_LONG)
						.show();
				fragment.applyButton.setClickable(false);
			} else {
				Toast.makeText(fragment.context, error + "",
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(fragment.context, "数据错误", Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	public void onError(Throwable ex, String errorMsg) {
		Toast.makeText(fragment.context, "网络连接失败", Toast.LENGTH_LONG)
				.show();
	}

}
