package com.et.tabframe.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Adds one action per row. Being the only one, it is index 0 for the item listener.
 */
class ProjectSwipeMenuCreator implements com.baoyz.swipemenulistview.c {

    final ProjectActivity activity;

    ProjectSwipeMenuCreator(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.baoyz.swipemenulistview.a_2 menu) {
        com.baoyz.swipemenulistview.d deleteItem = new com.baoyz.swipemenulistview.d(activity.getApplicationContext());
        // The 90 is converted with dpToPx, so it follows screen density.
        deleteItem.a(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));

        deleteItem.b(activity.dpToPx(90));

        deleteItem.a(2130837979);

        menu.a(deleteItem);
    }
}
