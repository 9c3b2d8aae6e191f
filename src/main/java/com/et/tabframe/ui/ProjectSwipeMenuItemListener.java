/*
 * Maps a tap on a swipe menu item to an action on the project in that row; index 0 calls
 * loadProjectDetail with the project's id.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.ProjectItem;

class ProjectSwipeMenuItemListener implements com.baoyz.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener {

    final ProjectActivity activity;

    ProjectSwipeMenuItemListener(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, com.baoyz.swipemenulistview.SwipeMenu menu, int index) {
        // The item is fetched before the switch, so a position outside projects throws even for
        // indexes other than 0.
        ProjectItem item = activity.projects.get(position);
        switch (index) {
            case 0:
                activity.loadProjectDetail(item.getProjectId());
                break;
        }
        return false;
    }
}
