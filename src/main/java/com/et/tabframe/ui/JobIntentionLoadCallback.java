/*
 * Loads a saved job intention and spreads it over the activity and shared preferences. The
 * position level goes to the activity's fields and text view. Area, position and industry arrive
 * as semicolon-separated name:code pairs and are split into comma-joined name and code strings.
 * Salary, arrival time and job type are stored with their names, and the salary and job-type names
 * are looked up by code in the activity's database.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.google.gson.JsonObject;

class JobIntentionLoadCallback extends ActionCallback<String> {
	final JobIntentionActivity activity;

	JobIntentionLoadCallback(JobIntentionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onError(Throwable e, String strMsg) {
		// The loading indicator is hidden on failure too, so a failed request does not leave it
		// showing.
		activity.hideLoading();
	}

	@Override
	public void onResult(String strResult) {
		activity.hideLoading();
		try {
			JsonObject json = JsonUtils.parseJsonObject(strResult);
			int error = json.get("error").getAsInt();
			if (error == 0) {
				int i;
				JsonObject result = json.getAsJsonObject("datas");// 结果
				// 求职意向类别
				activity.intentionName = result.get("positionLevelName").getAsString();// 职位
				activity.intentionText.setText(activity.intentionName);
				activity.intentionCode = result.get("positionLevelCode").getAsString();
				// 工作地点
				String areainfo = result.get("areaName").getAsString();
				// Each pair is split at its colon: "A:1;B:2" becomes the names "A,B" and the codes
				// "1,2", with no comma after the last entry. Every pair must hold a colon;
				// otherwise index 1 throws and control jumps to the catch.
				String area[] = areainfo.split(";");
				String areaname = "";
				String areacodes = "";
				for (i = 0; i < area.length; i++) {
					if (i == area.length - 1) {
						areaname += area[i].split(":")[0];
						areacodes += area[i].split(":")[1];
					} else {
						areaname += area[i].split(":")[0] + ",";
						areacodes += area[i].split(":")[1] + ",";
					}
				}
				PrefsHelper.getInstance(activity).putString2("seachjobareacode",
						areacodes);
				PrefsHelper.getInstance(activity).putString2("seachjobarea", areaname);
				//求职类型
				String subInfo = result.get("positionName").getAsString();
				String subTypes[] = subInfo.split(";");

				String subtypename = "";
				String subtypecodes = "";

				for (i = 0; i < subTypes.length; i++) {
					if (i == subTypes.length - 1) {
						subtypename += subTypes[i].split(":")[0];
						subtypecodes += subTypes[i].split(":")[1];
					} else {
						subtypename += subTypes[i].split(":")[0] + ",";
						subtypecodes += subTypes[i].split(":")[1] + ",";
					}
				}
				PrefsHelper.getInstance(activity).putString2("seachjobpositioncode",
						subtypecodes);
				PrefsHelper.getInstance(activity).putString2("seachjobpositionname",
						subtypename);
				//所属行业
				subInfo = result.get("industryName").getAsString();
				subTypes = subInfo.split(";");

				subtypename = "";
				subtypecodes = "";

				for (i = 0; i < subTypes.length; i++) {
					if (i == subTypes.length - 1) {
						subtypename += subTypes[i].split(":")[0];
						subtypecodes += subTypes[i].split(":")[1];
					} else {
						subtypename += subTypes[i].split(":")[0] + ",";
						subtypecodes += subTypes[i].split(":")[1] + ",";
					}
				}
				PrefsHelper.getInstance(activity).putString2("seachjobindustrycode",
						subtypecodes);
				PrefsHelper.getInstance(activity).putString2("seachjobindustry",
						subtypename);
				//期望薪资与到岗时间
				PrefsHelper.getInstance(activity).putString2("salarycode",
						result.get("salaryCode").getAsString());
				// The salary name comes from the local database by code, not from the response.
				PrefsHelper.getInstance(activity).putString2("salary", activity.database
						.findByCode(result.get("salaryCode").getAsString()).getName());

				PrefsHelper.getInstance(activity).putString2("arrivetimecode",
						result.get("arriveCode").getAsString());
				PrefsHelper.getInstance(activity).putString2("arrivetime",
						result.get("arriveName").getAsString());
				//工作性质
				PrefsHelper.getInstance(activity).putString2("seachjobtypecode",
						result.get("jobType").getAsString());
				PrefsHelper.getInstance(activity).putString2("seachjobtype", activity.database
						.findByCode(result.get("jobType").getAsString()).getName());

				// On success, runs after every field above has parsed and been stored.
				activity.refreshLabels();
			} else {
				// A non-zero error only shows its number, and the labels are not refreshed on this
				// path.
				Toast.makeText(activity, error + "", Toast.LENGTH_LONG)
						.show();
			}
		} catch (Exception e) {
			// A failure partway through keeps every preference already written, and refreshLabels
			// still runs, so the labels show those values.
			e.printStackTrace();
			activity.refreshLabels();
		}
	}
}
