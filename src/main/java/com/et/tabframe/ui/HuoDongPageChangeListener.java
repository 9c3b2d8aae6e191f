package com.et.tabframe.ui;

import android.support.v4.view.bs;

class HuoDongPageChangeListener implements bs {
    final HuoDongXiangQingActivity activity;

    HuoDongPageChangeListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the selected position in currentPage. The other two callbacks do nothing.
     */
    public void a(int position) {
        this.activity.currentPage = position;
    }

    public void a(int arg0, float arg1, int arg2) {
    }


    public void b(int arg0) {
    }

}
