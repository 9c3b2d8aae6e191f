/*
 * Appends each page from the nearby-position request to RecommendJobListFragment's jobs and
 * refreshes its adapter. The fragment clears the list for a refresh before sending the request, so
 * here rows are only added; failures show a toast and leave the rows as they are.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.JobSummaryBean;
import com.google.gson.JsonObject;

import java.util.List;

class RecommendJobListCallback extends ActionCallback<String> {
	final RecommendJobListFragment fragment;

	RecommendJobListCallback(RecommendJobListFragment f) {
		fragment = f;
	}

	@Override
	public void onStart() {
		// The pull indicator ends in onSuccess and onError.
	}

	@Override
	public void onSuccess(String response) {
		fragment.listView.onRefreshComplete();
		try {
			JsonObject res = JsonUtils.parseJsonObject(response);
			int errorCode = res.get("error").getAsInt();
			if(errorCode==0){
				List<JobSummaryBean> loadJobs = JsonUtils.fromJsonList(true, res.get("datas").getAsJsonArray(), JobSummaryBean.class);
				if(loadJobs.size()>0){
					fragment.jobs.addAll(loadJobs);
				} 
				fragment.adapter.setList(fragment.jobs);
				fragment.adapter.notifyDataSetChanged();			
			}else{
				// A failed load-more gives its page back, so the next pull-up asks for it again;
				// page is not stepped below 1 here.
				if(fragment.page>1){
					fragment.page--;
				}
				// The toast shows the raw error code.
				Toast.makeText(fragment.context, errorCode+"", Toast.LENGTH_LONG).show();
			}
		}catch(Exception e){
			if(fragment.page>1){
				fragment.page--;
			}
			// malformed responses show a toast, and the current rows stay
			Toast.makeText(fragment.context, "数据解析失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable t, String strMsg) {
		fragment.listView.onRefreshComplete();
		if(fragment.page>1){
			fragment.page--;
		}
		Toast.makeText(fragment.context, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
