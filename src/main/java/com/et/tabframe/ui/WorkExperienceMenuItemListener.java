package com.et.tabframe.ui;

import com.baoyz.swipemenulistview.a_2;
import com.baoyz.swipemenulistview.h;
import com.et.tabframe.bean.JobRecordBean;

class WorkExperienceMenuItemListener implements h {

    final WorkExperienceActivity activity;

    WorkExperienceMenuItemListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(int position, a_2 menu, int index) {
        // position must index experiences, so that list has to match what the adapter shows.
        JobRecordBean jobBean = (JobRecordBean) activity.experiences.get(position);
        switch(index) {
            // Index 0 is the delete item added by WorkExperienceMenuCreator.
            case 0:
                activity.deleteExperience(jobBean.getJobId());
                break;
        }
        return false;
    }

}
