/*
 * On tap, saves the row's name and code under the salary and salarycode keys, then closes
 * SalaryActivity. That activity must be the adapter's context for the cast to work.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.bean.BaseBean;
import com.et.tabframe.ui.SalaryActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class SalaryClickListener implements View.OnClickListener {
	final SalaryListAdapter adapter;
	private final int position;
	SalaryClickListener(SalaryListAdapter adapter,int position){
		this.adapter  =adapter;
		this.position = position;
	}
	
	public void onClick(View v) {
		
		PrefsHelper.getInstance(adapter.context).putString2("salary", ((BaseBean) adapter.list.get(position)).getName());
		PrefsHelper.getInstance(adapter.context).putString2("salarycode", ((BaseBean) adapter.list.get(position)).getCode());
		((SalaryActivity) adapter.context).finish();
	}
}
