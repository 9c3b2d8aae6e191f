/*
 * Builds the help list of BangzhuActivity from a JSON reply. Each entry of datas gives a group
 * title from helpName and a list of TextPairBean children from its info array, with the topic as
 * first and the URL as second. Groups are appended to groupTitles and stored in childItems under
 * their title, and then the adapter is notified. A non-zero error shows a data-error toast, and a
 * network failure shows a connection-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.et.tabframe.bean.TextPairBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class BangzhuLoadCallback extends ActionCallback<String> {
	final BangzhuActivity activity;

	BangzhuLoadCallback(BangzhuActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onResult(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// getInt throws when error is missing or not a number, and that case lands in the
			// catch below.
			if (json.getInt("error")== 0) {
				JSONArray array = json.getJSONArray("datas");
				for(int i = 0;i < array.length();i++){
					JSONArray jsonchnild = array.getJSONObject(i).getJSONArray("info");
					List<TextPairBean> chinds = new ArrayList<TextPairBean>();
					for(int j = 0 ;j<jsonchnild.length();j++ ){
						TextPairBean bean = new TextPairBean();
						bean.setFirst(jsonchnild.getJSONObject(j).getString("helpTopic"));
						bean.setSecond(jsonchnild.getJSONObject(j).getString("helpUrl"));
						chinds.add(bean);
					}
					// A group's title and children are stored only after all its children parse,
					// so a failure inside one group leaves that whole group out.
					activity.groupTitles.add(array.getJSONObject(i).getString("helpName"));
					activity.childItems.put(array.getJSONObject(i).getString("helpName"), chinds);
				}
				
				// The adapter is notified once every group parses. An exception partway
				// announces the groups parsed so far.
				activity.adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity, "数据错误", Toast.LENGTH_LONG).show();
			}
		}catch (Exception e) {
			e.printStackTrace();
			activity.adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onError(Throwable ex, String message) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
