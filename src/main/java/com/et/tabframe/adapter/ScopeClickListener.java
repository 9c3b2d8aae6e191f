/*
 * On tap, sets the scope-chosen flag, saves the row's name and code under the applyscope keys, and
 * closes ScopeLsitActivity. That activity must be the adapter's context.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.ui.ScopeLsitActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class ScopeClickListener implements View.OnClickListener {
	final ScopeListAdapter adapter;
	private final int position;

	ScopeClickListener(ScopeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {

		PrefsHelper.getInstance(adapter.context).putBoolean2("applyscopechoose", true);
		PrefsHelper.getInstance(adapter.context).putString2("applyscope", ((BaseBean) adapter.list.get(position)).getName());
		PrefsHelper.getInstance(adapter.context).putString2("applyscopecode", ((BaseBean) adapter.list.get(position)).getCode());
		((ScopeLsitActivity) adapter.context).finish();
	}
}
