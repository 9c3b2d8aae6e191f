/*
 * Replaces TeamMemberActivity.members with the list in a JSON reply and redraws the adapter.
 * Non-zero codes, parse failures and network errors leave the old list showing.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.IssueBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class TeamMemberListCallback extends ActionCallback<String> {

	final TeamMemberActivity activity;
	
	TeamMemberListCallback(TeamMemberActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		try {
			JsonObject jsonObject=JsonUtils.parseJsonObject(result);
			int errorCode=jsonObject.get("error").getAsInt();
			if(errorCode==0){
				JsonArray jsonArray=jsonObject.get("datas").getAsJsonArray();
				// The whole list is replaced, not appended, so each reply is a full snapshot.
				activity.members=JsonUtils.fromJsonList(true, jsonArray, IssueBean.class);
				activity.memberAdapter.setItems(activity.members);
				activity.memberAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onError(Throwable t, String strMsg) {}
}
