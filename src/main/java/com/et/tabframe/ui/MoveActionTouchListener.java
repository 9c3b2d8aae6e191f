/*
 * Consumes every move event on the view it is attached to by returning true. It returns false for
 * all other actions, so those are handled normally.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Description: 设置触摸事件，拦截移动动作
 */
class MoveActionTouchListener implements View.OnTouchListener {

    final UserFeedBackActivity activity;

    MoveActionTouchListener(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return false;
    }

}
