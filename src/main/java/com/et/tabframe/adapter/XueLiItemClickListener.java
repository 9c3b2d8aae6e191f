/*
 * Saves the tapped option's name and code under the "xueli" and "xuelicode" preference keys, sets
 * the "xuelichoose" flag, and closes the list. The adapter's context must be a XueLiListActivity
 * for the finish cast.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.XueLiListActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class XueLiItemClickListener implements View.OnClickListener{
	final XueLiAdapter adapter;

	private final int position;

	XueLiItemClickListener(XueLiAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
		
	}

	@Override
	public void onClick(View arg0) {
		
		PrefsHelper.getInstance(adapter.context).putString2("xueli",adapter.list.get(position).getName());
		PrefsHelper.getInstance(adapter.context).putString2("xuelicode",adapter.list.get(position).getCode());
		//标记用户手动选择了学历
		PrefsHelper.getInstance(adapter.context).putBoolean2("xuelichoose",true);
		
		((XueLiListActivity)adapter.context).finish();
		
	}

}
