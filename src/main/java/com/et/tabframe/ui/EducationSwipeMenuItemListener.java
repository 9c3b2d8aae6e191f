/*
 * Deletes the education entry whose swipe-menu item is tapped, taking the entry's id from the
 * activity's items list at the row's position.
 */
package com.et.tabframe.ui;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.et.tabframe.bean.EducationBean;

class EducationSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {

    final EducationActivity activity;

    EducationSwipeMenuItemListener(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        EducationBean item = activity.items.get(position);
        switch (index) {
            // Index 0 is the delete item, the only one EducationSwipeMenuCreator adds; any other
            // index does nothing.
            case 0:
                activity.deleteEducation(item.getEducationId());
                break;
            default:
                break;
        }
        // Returning false lets the list close the open menu after the click.
        return false;
    }
}
