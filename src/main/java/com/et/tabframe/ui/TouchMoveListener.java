/*
 * Consumes only move events (action 2, MotionEvent.ACTION_MOVE) and returns false for downs, ups
 * and everything else, so the view handles those.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class TouchMoveListener implements View.OnTouchListener {
    final ExTieZhixiangQingActivity activity;

    TouchMoveListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return motionEvent.getAction() == 2;
    }
}
