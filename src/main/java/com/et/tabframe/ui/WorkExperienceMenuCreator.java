/*
 * Builds the swipe menu for each work experience row with one delete item. The item has a red
 * background, a width of 90 dp converted to pixels, and a delete icon.
 */
package com.et.tabframe.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.et.tabframe.R;

/**
 * Description: 创建侧滑删除菜单
 */
class WorkExperienceMenuCreator implements SwipeMenuCreator {

    final WorkExperienceActivity activity;

    WorkExperienceMenuCreator(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setIcon(R.drawable.ic_action_delete);
        // As the only item, it sits at index 0, which the menu item listener maps to deletion.
        menu.addMenuItem(deleteItem);
    }

}
