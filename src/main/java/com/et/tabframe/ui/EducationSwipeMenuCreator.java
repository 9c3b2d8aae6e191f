/*
 * Builds the swipe menu for each education row with a single item: a red-orange delete icon 90 dp
 * wide.
 */
package com.et.tabframe.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.et.tabframe.R;

class EducationSwipeMenuCreator implements SwipeMenuCreator {

    final EducationActivity activity;

    EducationSwipeMenuCreator(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        // As the only item added, this one gets index 0, which EducationSwipeMenuItemListener
        // handles as delete.
        SwipeMenuItem item2 = new SwipeMenuItem(
                activity.getApplicationContext());
        item2.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        // The width is given in dp and converted to pixels by the activity's dpToPx.
        item2.setWidth(activity.dpToPx(90));
        item2.setIcon(R.drawable.ic_action_delete);
        menu.addMenuItem(item2);
    }
}
