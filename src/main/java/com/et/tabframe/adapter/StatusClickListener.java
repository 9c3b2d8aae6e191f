/*
 * On tap, saves the row's name and code under the qiuzhizhuangtai keys, sets the matching chosen
 * flag, and closes QiuzhiZhuangtaiListActivity. That activity must be the adapter's context.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.ui.QiuzhiZhuangtaiListActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class StatusClickListener implements View.OnClickListener {
	final StatusListAdapter adapter;
	private final int position;
	StatusClickListener(StatusListAdapter adapter,int position){
		this.adapter  =adapter;
		this.position = position;
	}
	
	public void onClick(View v) {
		
		PrefsHelper.getInstance(adapter.context).putString2("qiuzhizhuangtai", ((BaseBean) adapter.list.get(position)).getName());
		PrefsHelper.getInstance(adapter.context).putString2("qiuzhizhuangtaicode", ((BaseBean) adapter.list.get(position)).getCode());
		PrefsHelper.getInstance(adapter.context).putBoolean2("qiuzhizhuangtaichoose", true);
		((QiuzhiZhuangtaiListActivity) adapter.context).finish();
	}
}
