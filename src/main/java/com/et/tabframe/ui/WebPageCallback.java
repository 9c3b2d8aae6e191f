/*
 * Loads the description of a web page. With error 0, it reads the content URL, title and optional
 * picture from the first data entry, updates the title bar and sets up the WebView at screen
 * width. Other codes, parse failures and network errors show toasts.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/**
 * Description: 显示页面的回调
 */
class WebPageCallback extends ActionCallback<String> {

	final WebActivity activity;

	WebPageCallback(WebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(String t) {
		try {
			// 解析数据
			JsonObject jo = JsonUtils.parseJsonObject(t);
			int errorCode = jo.get("error").getAsInt();
			if (errorCode == 0) {
				// Only the first entry of datas is used; an empty array throws and is reported.
				JsonArray joArr = jo.get("datas").getAsJsonArray();

				activity.pageUrl = joArr.get(0).getAsJsonObject().get("content").getAsString();
				activity.title = joArr.get(0).getAsJsonObject().get("title").getAsString();

				// The picture is optional. A missing or unreadable pic becomes an empty string
				// instead of failing the whole page.
				try {
					activity.picUrl = joArr.get(0).getAsJsonObject().get("pic").getAsString();
				} catch (Exception e) {
					activity.picUrl = "";
				}
				// The title bar's right-side text is cleared before the title is set.
				activity.titleBar.setRightText("");
				activity.titleBar.setTitle(activity.title);
				// Prints the raw reply to standard output.
				System.out.println(t);
				activity.setupWebView(activity.screenWidth);
			} else {
				Toast.makeText(activity, errorCode + "", Toast.LENGTH_LONG)
						.show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "数据解析失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable error, String msg) {
		Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
	}

}
