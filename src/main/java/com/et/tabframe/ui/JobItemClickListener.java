/*
 * Item click handler for the applied-jobs list: it starts PositionMoreActivity, then saves the
 * clicked job's position id and company id to preferences under positionId and companyId.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.et.tabframe.bean.AppliedJobBean;
import com.zaltatra.commonlib.util.PrefsHelper;

class JobItemClickListener implements AdapterView.OnItemClickListener {
   final MyJobListActivity activity;

   JobItemClickListener(MyJobListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      activity.startActivity(new Intent(activity, PositionMoreActivity.class));
      // position - 1: the list has a header row
      PrefsHelper.getInstance(activity.getApplicationContext()).putInt2("positionId", ((AppliedJobBean)activity.jobs.get(position - 1)).getPositionId().intValue());
      // Uses the same position - 1 index as the positionId write, so both keys describe one job;
      // for example, the row at position 3 reads jobs.get(2).
      PrefsHelper.getInstance(activity.getApplicationContext()).putInt2("companyId", ((AppliedJobBean)activity.jobs.get(position - 1)).getCompanyId().intValue());
   }
}
