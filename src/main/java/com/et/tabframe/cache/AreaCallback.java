/*
 * Parses a response string for AreaDao; when its error field is 0, the datas array becomes
 * AreaBean objects that are stored in the owner's areas list and saved to the owner's database.
 */
package com.et.tabframe.cache;

import com.et.tabframe.bean.AreaBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class AreaCallback extends ActionCallback<String>{

	AreaCallback(AreaDao owner) {
		this.owner = owner;
	}
	final AreaDao owner;

	@Override
	public void onResult(String result) {
		// Any exception, such as a missing error or datas key, is caught and dropped, so nothing
		// is stored.
		try
		{

			JsonObject jsonObject = JsonUtils.parseJsonObject(result);
			int state = jsonObject.get("error").getAsInt();

			if (state == 0)
			{
				
				JsonArray jsonData = jsonObject.get("datas").getAsJsonArray();
				
				owner.areas = JsonUtils.fromJsonList(true, jsonData, AreaBean.class);
				
				owner.saveAll(owner.areas);
			}

		}
		catch (Exception e)
		{
			
		}
		
	}
	
}
