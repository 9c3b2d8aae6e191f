/*
 * Applies one page of recommended jobs from a JSON reply to TuiJianActivity. It updates the shared
 * recommendList, pageNumber and empty or retry views. onResult appends or replaces rows depending
 * on the activity's refreshing flag. Failed codes, unparsable replies and network errors all take
 * the same path: they step pageNumber back and offer retry only when nothing is listed.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.et.tabframe.bean.JobSummaryBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class RecommendListCallback extends ActionCallback<String> {

	final TuiJianActivity activity;
	
	RecommendListCallback(TuiJianActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onStart() {
	}
	
	@Override
	public void onResult(String result) {
		// The pull-to-refresh spinner and the loading view end first, so they close whether the
		// reply parses or not.
		activity.pullListView.onRefreshComplete();
        activity.hideLoading();
		try {
			JsonObject jsonObject=JsonUtils.parseJsonObject(result);
			int errorCode=jsonObject.get("error").getAsInt();
			if(errorCode==0){
				JsonArray jsonArray=jsonObject.get("datas").getAsJsonArray();
				List<JobSummaryBean> recommendList2=JsonUtils.fromJsonList(true, jsonArray, JobSummaryBean.class);
				// A refresh empties the list before the new page is added. This callback does not
				// reset the refreshing flag.
				if (activity.refreshing) {
					activity.recommendList.clear();
				}
				if (recommendList2.size() > 0) {
					activity.recommendList.addAll(recommendList2);
					activity.emptyHintView.setVisibility(View.GONE);
					activity.retryButton.setVisibility(View.GONE);
				} else if (activity.pageNumber == 1 && activity.recommendList.size() < 1) {
					activity.emptyHintView.setVisibility(View.VISIBLE);
                    activity.retryButton.setVisibility(View.GONE);
				}
				activity.recommendAdapter.setList(activity.recommendList);
                activity.recommendAdapter.notifyDataSetChanged();
			}else{
				// Stepping back lets the next load ask for the same page again; for example,
				// pageNumber 3 becomes 2. Page 1 is never lowered to 0.
				if(activity.pageNumber>1){
					activity.pageNumber--;
				}
				if(activity.recommendList.size()<1){
					activity.emptyHintView.setVisibility(View.GONE);
	                activity.retryButton.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			// Missing "error" or "datas" fields and malformed JSON throw here. They are handled
			// like a non-zero error code.
			if(activity.pageNumber>1){
				activity.pageNumber--;
			}
			if(activity.recommendList.size()<1){
				activity.emptyHintView.setVisibility(View.GONE);
                activity.retryButton.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	public void onError(Throwable t, String strMsg) {
		activity.pullListView.onRefreshComplete();
        activity.hideLoading();
		// A transport failure gets the same rollback and retry view as a server error.
		if(activity.pageNumber>1){
			activity.pageNumber--;
		}
		if(activity.recommendList.size()<1){
			activity.emptyHintView.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.VISIBLE);
		}
	}
}
