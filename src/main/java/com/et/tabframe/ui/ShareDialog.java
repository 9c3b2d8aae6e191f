/*
 * show builds no dialog itself; it passes the points activity to RecruitShareHelper.share.
 */
package com.et.tabframe.ui;

import com.et.tabframe.act.RecruitShareHelper;

/** 个人积分页的分享，弹出应用分享面板 */
class ShareDialog {

	final PerSonTotalActivity activity;

	ShareDialog(PerSonTotalActivity activity) {
		this.activity = activity;
	}

	public void show() {
		RecruitShareHelper.share(activity);
	}
}
