/*
 * Handles the reply to a praise tap. It first re-enables replyLayout, which the click listener
 * disabled before sending, then reads praiseNum and flag from the datas object to update the like
 * button and count. A network error only re-enables the layout.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.R;
import com.google.gson.JsonObject;

class ExTieZhixiangQingPraiseCallback extends ActionCallback<String> {

	final ExTieZhixiangQingPraiseClickListener parentClick;

	ExTieZhixiangQingPraiseCallback(ExTieZhixiangQingPraiseClickListener parentClick) {
		this.parentClick = parentClick;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResult(String result) {
		parentClick.activity.replyLayout.setClickable(true);
		try {
			JsonObject rootObject = JsonUtils.parseJsonObject(result);
			int errorCode = rootObject.get("error").getAsInt();

			if (errorCode == 0) {
				final JsonObject dataObject = rootObject.get("datas").getAsJsonObject();
				int praiseNum = dataObject.get("praiseNum").getAsInt();
				int flag = dataObject.get("flag").getAsInt();

				// A negative count from the server is shown as 0.
				if (praiseNum < 0) {
					praiseNum = 0;
				}

				// flag 0 shows the plain praise icon and any other value shows the active icon;
				// the count text is the same either way, so praiseNum 3 shows "3".
				if (flag == 0) {
					parentClick.activity.likeButton.setBackgroundResource(R.drawable.ic_praise);
					parentClick.activity.viewCountText.setText(praiseNum + "");
				} else {
					parentClick.activity.likeButton.setBackgroundResource(R.drawable.ic_praise_active);
					parentClick.activity.viewCountText.setText(praiseNum + "");
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void onError(Throwable t, String strMsg) {
		parentClick.activity.replyLayout.setClickable(true);
    }
}
