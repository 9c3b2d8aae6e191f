/*
 * Opens PositionMoreActivity for the tapped job in JobListFragment, passing its job type as the
 * "jobtype" extra and storing its position and company ids in preferences.
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class JobItemClickListener implements AdapterView.OnItemClickListener {
	final JobListFragment fragment;

	JobItemClickListener(JobListFragment f) {
		fragment = f;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent();
		intent.setClass(fragment.context, PositionMoreActivity.class);
		// List positions run one ahead of jobs indexes, so position 1 maps to jobs[0].
		intent.putExtra("jobtype", fragment.jobs.get(position-1).getJobType());
		fragment.startActivity(intent);
		PrefsHelper.getInstance(fragment.context).putInt2("positionId", fragment.jobs.get(position-1).getPositionId());
		PrefsHelper.getInstance(fragment.context).putInt2("companyId", fragment.jobs.get(position-1).getCompanyId());
	}
}
