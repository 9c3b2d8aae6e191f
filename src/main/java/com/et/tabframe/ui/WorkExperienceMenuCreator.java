package com.et.tabframe.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.a_2;
import com.baoyz.swipemenulistview.c;
import com.baoyz.swipemenulistview.d;
import com.et.tabframe.R;

/**
 * Description: 创建侧滑删除菜单
 */
class WorkExperienceMenuCreator implements c {

    final WorkExperienceActivity activity;

    WorkExperienceMenuCreator(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 menu) {
        // A single delete item, so the menu listener only sees index 0.
        d deleteItem = new d(activity.getApplicationContext());
        deleteItem.a(new ColorDrawable(Color.rgb(249, 63, 37)));
        // 90 dp is converted to pixels by dpToPx.
        deleteItem.b(activity.dpToPx(90));
        deleteItem.a(R.drawable.ic_action_delete);
        menu.a(deleteItem);
    }

}
