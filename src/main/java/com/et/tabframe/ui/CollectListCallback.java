/*
 * Handles the server reply for one page of collected jobs and updates MyCollectActivity's shared
 * items, adapter, list view and the two status views titleView and actionView. Every path first
 * stops the pull-to-refresh indicator and hides the loading view. A good reply appends its rows to
 * activity.items and rebinds the adapter. A failed, malformed or unreachable reply swaps the two
 * status views only when the list is still empty.
 */
package com.et.tabframe.ui;

import java.util.List;

import android.view.View;

import com.et.tabframe.bean.JobSummaryBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class CollectListCallback extends ActionCallback<String> {
	
	final MyCollectActivity activity;

	CollectListCallback(MyCollectActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String result) {
		// Both are called before parsing, so the indicators stop even when the reply cannot be
		// read.
		activity.listView.onRefreshComplete();
		activity.hideLoading();
		try {
			// A missing "error" or "datas" key, or text that is not JSON, throws here and falls
			// into the catch block.
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			if (error == 0) {
				JsonArray datas = jsonWithError.get("datas").getAsJsonArray();
				List<JobSummaryBean> list = JsonUtils.fromJsonList(true, datas,
						JobSummaryBean.class);
				if (list.size() > 0) {
					// Rows are only appended; this callback never clears items, so earlier pages
					// stay in the list.
					activity.items.addAll(list);
				} else {
					// The empty-state swap happens only for the first page with an empty list. For
					// example, offset 0 and an empty reply shows titleView; offset 20 and an empty
					// reply changes nothing visible.
					if (activity.offset == 0) {

						if (activity.items.size() < 1) {
							activity.titleView.setVisibility(View.VISIBLE);
							activity.actionView.setVisibility(View.GONE);
						}
					}
				}
				activity.adapter.setList(activity.items);
				activity.adapter.notifyDataSetChanged();
			} else {

				// A failure while rows are already shown keeps them and leaves both status views
				// untouched.
				if (activity.items.size() < 1) {
					activity.titleView.setVisibility(View.GONE);
					activity.actionView.setVisibility(View.VISIBLE);
				}
			}

		} catch (Exception e) {

			if (activity.items.size() < 1) {
				activity.titleView.setVisibility(View.GONE);
				activity.actionView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onError(Throwable error, String result) {
		// A network failure follows the same rule as a bad reply: stop both indicators, and swap
		// the status views only if nothing is listed.
		activity.listView.onRefreshComplete();
		activity.hideLoading();

		if (activity.items.size() < 1) {
			activity.titleView.setVisibility(View.GONE);
			activity.actionView.setVisibility(View.VISIBLE);
		}

	}

}
