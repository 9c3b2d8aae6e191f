/*
 * Opens the edit screen for a tapped work experience and passes its job id under the "jobId"
 * extra.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.et.tabframe.bean.JobRecordBean;

class WorkExperienceItemClickListener implements AdapterView.OnItemClickListener {

    final WorkExperienceActivity activity;

    WorkExperienceItemClickListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ModifyExperienceActivity.class);
        // The position indexes experiences directly, so the list must match the row order shown by
        // the adapter.
        JobRecordBean jobBean = (JobRecordBean) activity.experiences.get(position);
        intent.putExtra("jobId", jobBean.getJobId());
        activity.startActivity(intent);
    }

}
