/*
 * Parses the user-profile reply and fills MyActivity's header views from the first profile. It
 * also keeps the parsed list and score on the activity and saves a non-empty name to preferences
 * under "myname". Server errors and exceptions are shown as raw toasts.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.ProfileBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class UserInfoCallback extends ActionCallback<String> {

	final MyActivity activity;
	
	UserInfoCallback(MyActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {
			JsonObject jsonWithError = JsonUtils.parseJsonObject(result);
			int error = jsonWithError.get("error").getAsInt();
			if (error == 0) {
				JsonArray datas = jsonWithError.get("datas").getAsJsonArray();
				// The whole parsed list is stored on the activity before it is checked, so an
				// empty reply still replaces userList.
				activity.userList = JsonUtils.fromJsonList(true,datas, ProfileBean.class);
				if(activity.userList.size()>0){
					ProfileBean pro = activity.userList.get(0);
					activity.statusView.setText(pro.getName());
					activity.levelView.setText(pro.getEmail());
					// Appending to a StringBuilder turns the number into text, because setText
					// with a bare int would be read as a resource id.
					activity.countView.setText(new StringBuilder().append(pro.getApplyNum()).toString());
					// The score is kept on the activity as well as displayed.
					activity.score = pro.getScore();
					activity.infoView.setText(new StringBuilder().append(activity.score).toString());
					activity.showTags(pro.getStyle());
					activity.bitmapUtils.display(activity.avatarView, pro.getPicUrl());
					// A null name throws here after the views are filled, and the catch then
					// toasts the exception text. An empty name is not saved, so any stored name is
					// kept.
					if(!pro.getName().equals(""))
					{
						PrefsHelper.getInstance(activity).putString2("myname",pro.getName());
					}
				}
			} else {
				// Shows the numeric error code itself, for example "3".
				Toast.makeText(activity, new StringBuilder().append(error).toString(), Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable error, String result) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
