/*
 * Handles the server reply for one page of invitations and updates MyInvitActivity's items,
 * adapter, list view, status views and its 1-based pageIndex. Every path first stops the
 * pull-to-refresh indicator and hides the loading view. A good reply appends its rows and rebinds
 * the adapter. Any failure steps pageIndex back and swaps the status views only when the list is
 * still empty.
 */
package com.et.tabframe.ui;

import java.util.List;

import android.view.View;

import com.et.tabframe.bean.InvitationBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class InvitListCallback extends ActionCallback<String> {
	
	final MyInvitActivity activity;

	InvitListCallback(MyInvitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		activity.listView.onRefreshComplete();
		activity.hideLoading();
		try {
			// A missing "error" or "datas" key, or text that is not JSON, throws here and reaches
			// the catch block, which applies the same rollback as an error code.
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			if (error == 0) {
				JsonArray datas = jsonWithError.get("datas").getAsJsonArray();
				List<InvitationBean> list = JsonUtils.fromJsonList(true, datas,
						InvitationBean.class);
				if (list.size() > 0) {
					activity.items.addAll(list);
				} else {
					// Pages count from 1 here, so only an empty first page with no rows yet shows
					// titleView.
					if (activity.pageIndex == 1) {

						if (activity.items.size() < 1) {
							activity.titleView.setVisibility(View.VISIBLE);
							activity.actionView.setVisibility(View.GONE);
						}
					}
				}
				activity.adapter.setList(activity.items);
				activity.adapter.notifyDataSetChanged();
			} else {

				// Rolls the page counter back by one but never below 1. For example, a failure at
				// pageIndex 3 leaves 2, and a failure at 1 stays at 1. A good but empty reply does
				// not roll it back.
				if (activity.pageIndex > 1) {
					activity.pageIndex--;
				}
				if (activity.items.size() < 1) {
					activity.titleView.setVisibility(View.GONE);
					activity.actionView.setVisibility(View.VISIBLE);
				}
			}

		} catch (Exception e) {

			if (activity.pageIndex > 1) {
				activity.pageIndex--;
			}
			if (activity.items.size() < 1) {
				activity.titleView.setVisibility(View.GONE);
				activity.actionView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onError(Throwable error, String result) {
		activity.listView.onRefreshComplete();
		activity.hideLoading();

		// A network failure rolls pageIndex back in the same way as a bad reply.
		if (activity.pageIndex > 1) {
			activity.pageIndex--;
		}
		if (activity.items.size() < 1) {
			activity.titleView.setVisibility(View.GONE);
			activity.actionView.setVisibility(View.VISIBLE);
		}

	}

}
