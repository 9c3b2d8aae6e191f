/*
 * Turns the server reply into AreaBean objects from its datas array, saves them through the
 * activity's areaDao and then has the activity refresh its area list.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.AreaBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class AreaQuLoadCallback extends ActionCallback<String> {
	final AreaQuActivity activity;

	AreaQuLoadCallback(AreaQuActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(String result)
	{
		try
		{
			JsonObject jsonObject = JsonUtils.parseJsonObject(result);
			int error = jsonObject.get("error").getAsInt();
			// A non-zero error or any exception in parsing or saving is swallowed, leaving the
			// list as it was.
			if (error == 0)
			{
				JsonArray node = jsonObject.get("datas").getAsJsonArray();
				List<AreaBean> areas = JsonUtils.fromJsonList(true, node, AreaBean.class);
				activity.areaDao.saveAll(areas);
				activity.refreshAreaList();
			}
		}
		catch(Exception ex)
		{
		}
	}
}
