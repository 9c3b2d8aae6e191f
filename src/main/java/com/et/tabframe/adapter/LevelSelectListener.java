/*
 * Click handler for a row at the final level of PositionLevelAdapter. It copies the row's name and
 * code into static fields of JobIntentionActivity, sets its refresh flag, then calls
 * JobIntentionActivity.finishAll().
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.JobIntentionActivity;

class LevelSelectListener implements View.OnClickListener {
	final PositionLevelAdapter adapter;
	private final int position;

    LevelSelectListener(PositionLevelAdapter adapter, int position) {
            this.adapter = adapter;
            this.position=position;
        }

        @Override
        public void onClick(View v) {

        	// Hand the chosen position back to the job intention screen
			JobIntentionActivity.pendingIntentionName=adapter.list.get(position).getPositionName();
			JobIntentionActivity.pendingIntentionCode=adapter.list.get(position).getPositionCode();
			JobIntentionActivity.pendingRefresh=true;
			
			
			JobIntentionActivity.finishAll();
        }
}
