/*
 * Opens PositionMoreActivity for a tapped job and saves that job's position id and company id in
 * preferences under positionId and companyId.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatra.commonlib.util.PrefsHelper;

class SearchJobItemClickListener implements AdapterView.OnItemClickListener {

    final SearchJobListActivity activity;

    SearchJobItemClickListener(SearchJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(new Intent(activity, PositionMoreActivity.class));
        // Rows are offset by one from jobs, so tapping list position 1 reads jobs index 0.
        PrefsHelper.getInstance(activity).putInt2("positionId", activity.jobs.get(position - 1).getPositionId());
        PrefsHelper.getInstance(activity).putInt2("companyId", activity.jobs.get(position -1).getCompanyId());
    }

}
