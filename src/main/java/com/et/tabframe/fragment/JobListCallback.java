package com.et.tabframe.fragment;

import android.view.View;

import com.et.tabframe.bean.JobSummaryBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Applies a page of jobs to JobListFragment. The empty and error views are shown only while the list
 * holds no rows.
 */
class JobListCallback extends ActionCallback<String> {
	final JobListFragment fragment;

	JobListCallback(JobListFragment f) {
		fragment = f;
	}

	@Override
	public void onStart() {
		// The pull indicator and the loading overlay end in onSuccess and onError.
	}

	@Override
	public void onSuccess(String response) {
		fragment.listView.onRefreshComplete();
		fragment.hideLoading();
		try {
			JsonObject res = JsonUtils.parseJsonObject(response);
			int errorCode = res.get("error").getAsInt();
			if(errorCode==0){
				List<JobSummaryBean> loadJobs = JsonUtils.fromJsonList(true, res.get("datas").getAsJsonArray(), JobSummaryBean.class);
				// Old rows are dropped only once a good response arrives, so a failed refresh
				// keeps them.
				if (fragment.isRefresh) {
					fragment.jobs.clear();
				}
				if(loadJobs.size()>0){
					fragment.jobs.addAll(loadJobs);
					fragment.emptyText.setVisibility(View.GONE);
					fragment.errorText.setVisibility(View.GONE);
				} else if(fragment.page == 1 && fragment.jobs.size()<1){
					fragment.emptyText.setVisibility(View.VISIBLE);
					fragment.errorText.setVisibility(View.GONE);
				}
				fragment.adapter.setList(fragment.jobs);
				fragment.adapter.notifyDataSetChanged();			
			}else{
				// A failure on a list that already has rows keeps them and shows no error view. A
				// failed load-more gives its page back, so the next one asks for it again.
				if(fragment.page>1){
					fragment.page--;
				}
				if(fragment.jobs.size()<1){
					fragment.emptyText.setVisibility(View.GONE);
					fragment.errorText.setVisibility(View.VISIBLE);
				}
			}
		}catch(Exception e){
			if(fragment.page>1){
				fragment.page--;
			}
			if(fragment.jobs.size()<1){
				fragment.emptyText.setVisibility(View.GONE);
				fragment.errorText.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onError(Throwable t, String strMsg) {
		fragment.listView.onRefreshComplete();
		fragment.hideLoading();
		if(fragment.page>1){
			fragment.page--;
		}
		if(fragment.jobs.size()<1){
			fragment.emptyText.setVisibility(View.GONE);
			fragment.errorText.setVisibility(View.VISIBLE);
		}
	}
}
