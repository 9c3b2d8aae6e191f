/*
 * Consumes move events on the view it is attached to, so the view's own touch handling never sees
 * them, while down, up and every other action pass through.
 */
package com.et.tabframe.act;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
    final MainActivity1 owner;

    MoveTouchListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return false;
    }
}
