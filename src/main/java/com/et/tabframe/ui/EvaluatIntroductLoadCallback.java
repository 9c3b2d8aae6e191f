/*
 * Loads the evaluation introduction from a JSON reply. The datas array becomes the activity's
 * items, and the first entry's intro and attention URLs are loaded into the top and bottom web
 * views. Each web view gets a client that keeps clicked links inside it. An empty list shows a
 * no-data toast, and a failed request shows a connection-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.LinkBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class EvaluatIntroductLoadCallback extends ActionCallback<String> {

	final EvaluatIntroductActivity activity;

	EvaluatIntroductLoadCallback(EvaluatIntroductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {

			JsonObject rootObject = JsonUtils.parseJsonObject(result);
			int errorCode = rootObject.get("error").getAsInt();
			// Non-zero codes are toasted as bare numbers. Exceptions show a parse failure toast.
			if (errorCode == 0) {
				final JsonArray dataArrayList = rootObject.get("datas").getAsJsonArray();
				activity.items = JsonUtils.<LinkBean> fromJsonList(true,
						dataArrayList, LinkBean.class);
				// items is also read by EvaluatIntroductNextClickListener, which moves on only
				// when this list is non-empty.
				if (activity.items.size() > 0) {
                    LinkBean link = activity.items.get(0);
                    
                    activity.topWebView.loadUrl(link.getIntroUrl());
                    activity.topWebView.setWebViewClient(new EvaluatIntroductTopWebClient(this));
                    
                    
                    activity.bottomWebView.loadUrl(link.getAttentionUrl());
                    activity.bottomWebView.setWebViewClient(new EvaluatIntroductBottomWebClient(this));
                    
					
				}else{
				    Toast.makeText(activity, "没有测评过的数据", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(activity, String.valueOf(errorCode),
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception ex) {
			Toast.makeText(activity, "数据解析失败", Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onError(Throwable t, String strMsg) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}
}
