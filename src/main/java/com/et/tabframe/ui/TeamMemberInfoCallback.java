/*
 * Loads one team member's details from a JSON reply into TeamMemberActivity. It stores the parsed
 * TeamMemberBean in teamInfo and fills the avatar, name, phone, entry date and position views.
 * Failures of any kind are printed and leave the views unchanged, and network errors are ignored.
 */
package com.et.tabframe.ui;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.TeamMemberBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class TeamMemberInfoCallback extends ActionCallback<String> {

	final TeamMemberActivity activity;
	
	TeamMemberInfoCallback(TeamMemberActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(String result) {
		try {
			JsonObject jsonObject=JsonUtils.parseJsonObject(result);
			int errorCode=jsonObject.get("error").getAsInt();
			if(errorCode==0){
				JsonObject jsonObject2=jsonObject.get("datas").getAsJsonObject();
				activity.teamInfo=JsonUtils.fromJson(true, jsonObject2.toString(), TeamMemberBean.class);
				final TeamMemberBean data =activity.teamInfo;
				((App)App.getInstance()).getApiClient().loadImage(activity.avatarView, data.getAvatar(), 0);
				activity.nameView.setText(data.getName());
				// Concatenating with "" turns the phone value into text even when it is not a
				// string.
				activity.phoneView.setText(data.getPhone()+"");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				final Calendar c = Calendar.getInstance();
				try {
					// The entry time is read as epoch milliseconds. If it is missing or not a
					// number, the date is skipped and the position is still set.
					c.setTime(new Date(Long.valueOf(data.getEntryTime())));
					final int mYear = c.get(Calendar.YEAR);
					final int mMonth = c.get(Calendar.MONTH);
					final int mDay = c.get(Calendar.DAY_OF_MONTH);
					// Calendar months start at 0, so one is added; month 0 shows as "1月".
					activity.departmentView.setText((mMonth+1)+"月"+mDay+"日");
				} catch (Exception e) {}
				activity.positionView.setText(data.getPosition());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onError(Throwable t, String strMsg) {}
}
