/*
 * Forced-update install choice. It empties the activity's six local caches, sets the isFirst
 * preference to true, and opens the update URL with a VIEW intent. It then finishes all
 * activities.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.net.Uri;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.act.App;

class ForceUpdateInstallCallback extends ActionCallback<Object> {
	final VersionCheckCallback owner;
	/**
	 * Update address from the version reply, handed to Uri.parse.
	 */
	private final String url;

	ForceUpdateInstallCallback(VersionCheckCallback owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void onResult(Object data) { // 获取结果
		// 清除缓存
		owner.activity.positionCache.deleteAll();
		owner.activity.positionLevelCache.deleteAll();
		owner.activity.industryCache.deleteAll();
		owner.activity.baseCache.deleteAll();
		owner.activity.majorCache.deleteAll();
		owner.activity.levelCache.deleteAll();

		// 第一次打开
		PrefsHelper.getInstance(owner.activity).putBoolean2("isFirst", true);

		Intent i = new Intent();
		i.setAction("android.intent.action.VIEW");
		Uri u = Uri.parse(url);
		i.setData(u);
		// The VIEW intent is started before finishAllActivities, while owner.activity is still
		// there to launch from.
		owner.activity.startActivity(i);
		App.getInstance().finishAllActivities();
	}

}
