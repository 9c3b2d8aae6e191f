/*
 * On tap, starts MajorListActivity for the row's major, passing its code as the parentCode extra
 * and its level as the level extra.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.MajorListActivity;

class MajorDrillListener implements View.OnClickListener {

	final MajorAdapter adapter;
	private final int position;

	MajorDrillListener(MajorAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, MajorListActivity.class);

		intent.putExtra("parentCode", adapter.list.get(position).getCode());
		intent.putExtra("level", adapter.list.get(position).getLevel());
		adapter.context.startActivity(intent);
	}
}
