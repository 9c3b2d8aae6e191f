/*
 * Click handler for the second lower label: opens CepingXiangActivity with tabKeys[1], read at
 * click time, as the dimCode extra.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class LowerLabel2ClickListener implements View.OnClickListener {
	final MainStatsCallback owner;

	LowerLabel2ClickListener(MainStatsCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner.activity.activity, CepingXiangActivity.class);
		intent.putExtra("dimCode", owner.activity.tabKeys[1]);
		owner.activity.activity.startActivity(intent);
	}
}
