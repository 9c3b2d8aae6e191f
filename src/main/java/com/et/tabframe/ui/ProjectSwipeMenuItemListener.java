package com.et.tabframe.ui;

import com.et.tabframe.bean.ProjectItem;

class ProjectSwipeMenuItemListener implements com.baoyz.swipemenulistview.h {

    final ProjectActivity activity;

    ProjectSwipeMenuItemListener(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(int position, com.baoyz.swipemenulistview.a_2 menu, int index) {
        ProjectItem item = activity.projects.get(position);
        switch (index) {
            case 0:
                activity.loadProjectDetail(item.getProjectId());
                break;
        }
        return false;
    }
}
