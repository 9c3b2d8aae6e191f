/*
 * On tap of a score row, opens CepingXiangActivity with the fourth part of the row's bean as the
 * dimCode extra; position must still index the adapter's list when the tap happens.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.CepingXiangActivity;

class ScoreClickListener implements View.OnClickListener {

	final ScoreListAdapter adapter;
	private final int position;

	ScoreClickListener(ScoreListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, CepingXiangActivity.class);
		intent.putExtra("dimCode", adapter.list.get(position).getFourth());
		adapter.context.startActivity(intent);
	}
}
