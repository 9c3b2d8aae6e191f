/*
 * Optional-update install choice. It empties the same six local caches as the forced path, sets
 * isFirst to true and opens the update URL with a VIEW intent.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;

class OptionalUpdateInstallCallback extends ActionCallback<Object> {
	final VersionCheckCallback owner;
	/**
	 * Update address taken from the URL field of the version reply.
	 */
	private final String url;

	OptionalUpdateInstallCallback(VersionCheckCallback owner, String url) {
		this.owner = owner;
		this.url = url;// init
	}

	@Override
	public void onResult(Object data) { // 获取结果

		// 清除缓存
		owner.activity.positionCache.deleteAll();
		owner.activity.positionLevelCache.deleteAll();
		owner.activity.majorCache.deleteAll();
		owner.activity.baseCache.deleteAll();
		owner.activity.industryCache.deleteAll();
		owner.activity.levelCache.deleteAll();
		// 第一次打开
		PrefsHelper.getInstance(owner.activity).putBoolean2("isFirst", true);
		Intent i = new Intent();
		i.setAction("android.intent.action.VIEW");
		Uri u = Uri.parse(url);
		i.setData(u);
		// Unlike the forced path, no activities are finished afterwards, so the app keeps running
		// behind the viewer.
		owner.activity.startActivity(i);
	}

}
