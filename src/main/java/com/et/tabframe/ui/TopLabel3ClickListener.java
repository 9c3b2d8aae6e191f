/*
 * Click handler for the third top label: opens CepingXiangActivity with tabTitles[2], read at
 * click time, as the dimCode extra.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class TopLabel3ClickListener implements View.OnClickListener {
	final MainStatsCallback owner;

	TopLabel3ClickListener(MainStatsCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner.activity.activity, CepingXiangActivity.class);
		intent.putExtra("dimCode", owner.activity.tabTitles[2]);
		owner.activity.activity.startActivity(intent);
	}
}
