/*
 * Handles taps on a work experience row's swipe menu. Index 0, the delete item, asks the activity
 * to delete that row's record by its job id.
 */
package com.et.tabframe.ui;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.et.tabframe.bean.JobRecordBean;

class WorkExperienceMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {

    final WorkExperienceActivity activity;

    WorkExperienceMenuItemListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The record is looked up before the index is checked, so the position must be valid for
        // any tapped item.
        JobRecordBean jobBean = (JobRecordBean) activity.experiences.get(position);
        switch(index) {
            case 0:
                activity.deleteExperience(jobBean.getJobId());
                break;
        }
        return false;
    }

}
