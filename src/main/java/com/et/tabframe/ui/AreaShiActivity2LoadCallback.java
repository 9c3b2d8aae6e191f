/*
 * Reads AreaBean objects from the reply's datas array, saves them through the activity's areaRepo
 * and then asks the activity to show its sub-areas.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.AreaBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class AreaShiActivity2LoadCallback extends ActionCallback<String> {
	final AreaShiActivity2 activity;

	AreaShiActivity2LoadCallback(AreaShiActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onResult(String result)
	{
		try
		{
			JsonObject jsonObject = JsonUtils.parseJsonObject(result);
			int error = jsonObject.get("error").getAsInt();
			// A non-zero error or any exception in parsing or saving is ignored, so nothing is
			// saved or redrawn.
			if (error == 0)
			{
				JsonArray node = jsonObject.get("datas").getAsJsonArray();
				List<AreaBean> areas = JsonUtils.fromJsonList(true, node, AreaBean.class);
				activity.areaRepo.saveAll(areas);
				activity.showSubAreas();
			}
		}
		catch(Exception ex)
		{
		}
	}
}
