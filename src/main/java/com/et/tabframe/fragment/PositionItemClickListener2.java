/*
 * Opens PositionMoreActivity for a tapped job row with its job type as an extra, and saves that
 * row's position id and company id in preferences.
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class PositionItemClickListener2 implements AdapterView.OnItemClickListener {

	final PositionListFragment owner;

	PositionItemClickListener2(PositionListFragment fragment) {
		super();
		this.owner = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(owner.context, PositionMoreActivity.class);
		// position is reduced by one to skip the header row the pull-to-refresh list puts before
		// the data, so tapping the first job gives position 1 and index 0.
		intent.putExtra("jobtype", owner.positions.get(position-1).getJobType());
		owner.startActivity(intent);
		PrefsHelper.getInstance(owner.context).putInt2("positionId", owner.positions.get(position-1).getPositionId());
		PrefsHelper.getInstance(owner.context).putInt2("companyId", owner.positions.get(position-1).getCompanyId());
	}
}
