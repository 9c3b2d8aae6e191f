/*
 * Builds the swipe menu for each project row with one item. The item has a red-orange background
 * (0xF9,0x3F,0x25), a width of 90 dp converted to pixels, and an icon.
 */
package com.et.tabframe.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

class ProjectSwipeMenuCreator implements com.baoyz.swipemenulistview.SwipeMenuCreator {

    final ProjectActivity activity;

    ProjectSwipeMenuCreator(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {
        com.baoyz.swipemenulistview.SwipeMenuItem deleteItem = new com.baoyz.swipemenulistview.SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));

        deleteItem.setWidth(activity.dpToPx(90));

        deleteItem.setIcon(2130837979);

        // Being the only item added, it gets index 0, which ProjectSwipeMenuItemListener matches.
        menu.addMenuItem(deleteItem);
    }
}
