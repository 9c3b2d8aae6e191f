/*
 * Applies a page of nearby job positions to PositionListFragment. On success it clears the list
 * first when a refresh is running, appends the new items and rebinds the adapter; the empty view
 * shows only when page 1 brings nothing and the list is still empty. Server errors, parse failures
 * and network failures share one path: they undo a load-more page increment and show the error
 * view if nothing is listed. onFinish ends the pull animation and hides loading.
 */
package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.bean.JobSummaryBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class PositionListCallback extends ActionCallback<String> {

	final PositionListFragment owner;

	PositionListCallback(PositionListFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onFinish() {
		owner.listView.onRefreshComplete();
		owner.hideLoading();
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject data = JsonUtils.parseJsonObject(result);
			int error = data.get("error").getAsInt();
			if (error == 0) {
				JsonArray array = data.get("datas").getAsJsonArray();
				List<JobSummaryBean> list = JsonUtils.fromJsonList(true, array,
						JobSummaryBean.class);
				// Clearing comes before the size check, so a refresh that returns nothing empties
				// the list and then shows the empty view.
				if (owner.refreshing) {
					owner.positions.clear();
				}
				if (list.size() > 0) {
					owner.positions.addAll(list);
					owner.emptyView.setVisibility(View.GONE);
					owner.errorView.setVisibility(View.GONE);
				} else {
					// Example: a load-more that asks for page 3 and gets an empty list keeps page
					// at 3 and changes no views.
					if (owner.page == 1) {
						if (owner.positions.size() < 1) {
							owner.emptyView.setVisibility(View.VISIBLE);
							owner.errorView.setVisibility(View.GONE);
						}
					}
				}
				owner.adapter.setList(owner.positions);
				owner.adapter.notifyDataSetChanged();
			} else {
				// The error view shows only when the list is empty; otherwise the old rows stay
				// visible. A failed load-more gives its page back, so the next one asks for it again.
				if (owner.page > 1) {
					owner.page--;
				}
				if (owner.positions.size() < 1) {
					owner.emptyView.setVisibility(View.GONE);
					owner.errorView.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			if (owner.page > 1) {
				owner.page--;
			}
			if (owner.positions.size() < 1) {
				owner.emptyView.setVisibility(View.GONE);
				owner.errorView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onError(Throwable e, String errorMsg) {
		if (owner.page > 1) {
			owner.page--;
		}
		if (owner.positions.size() < 1) {
			owner.emptyView.setVisibility(View.GONE);
			owner.errorView.setVisibility(View.VISIBLE);
		}
	}
}
