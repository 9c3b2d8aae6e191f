/*
 * Handles the reply to a like toggle on one article card, keeping the like row unclickable while
 * the request runs and clickable again on a reply or an error. When "error" is 0, it reads
 * praiseNum and flag from "datas", then sets the heart icon and the post's flag and praise count.
 * It then refreshes the list through the listener's adapter; a failed parse is only printed.
 */
package com.et.tabframe.adapter;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.R;
import com.et.tabframe.bean.ForumPost;
import com.google.gson.JsonObject;

class LikeCallback extends ActionCallback<String> {

	final LikeClickListener owner;
	private final ArticleCardHolder holder;
	private final ForumPost bean;

	LikeCallback(LikeClickListener owner, ArticleCardHolder holder,
			ForumPost bean) {
		this.owner = owner;
		this.holder = holder;
		this.bean = bean;
	}

	@Override
	public void onStart() {
		holder.likeRow.setClickable(false);
		super.onStart();
	}

	@Override
	public void onResult(String result) {
		holder.likeRow.setClickable(true);
		try {
			JsonObject json = JsonUtils.parseJsonObject(result);
			if (json.get("error").getAsInt() == 0) {
				JsonObject data = json.get("datas").getAsJsonObject();

				int praiseCount = data.get("praiseNum").getAsInt();
				int flag = data.get("flag").getAsInt();
				// A negative count from the server is shown as zero; for example, -1 becomes 0.
				if (praiseCount < 0) {
					praiseCount = 0;
				}

				if (flag == 0) {
					holder.likeButton
							.setBackgroundResource(R.drawable.ic_heart_outline_grey600_36dp);
					bean.setFlag(0);
					bean.setPraise(praiseCount);
				} else {
					holder.likeButton
							.setBackgroundResource(R.drawable.ic_heart_like);
					bean.setFlag(1);
					bean.setPraise(praiseCount);
				}
				owner.owner.notifyDataSetChanged();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Throwable exp, String isOnCallback) {
		holder.likeRow.setClickable(true);
	}
}
