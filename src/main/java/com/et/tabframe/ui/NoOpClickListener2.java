/*
 * Holds a YijianXiangqingActivity reference, but its onClick does nothing, so a tap on a view it
 * is attached to has no effect.
 */
package com.et.tabframe.ui;

import android.view.View;

/**
 * Click listener of YijianXiangqingActivity that does nothing.
 */
class NoOpClickListener2 implements View.OnClickListener {
    final YijianXiangqingActivity yijianActivity;

    NoOpClickListener2(YijianXiangqingActivity outer) {
        this.yijianActivity = outer;
    }

    @Override
    public void onClick(View v) {
    }
}
