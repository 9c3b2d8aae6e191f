/*
 * Consumes move events on the view it is set on, so dragging does nothing there. Down, up and
 * other actions are passed on unconsumed.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class SuggestTouchListener implements View.OnTouchListener {

     final SuggestActivity    activity;

    SuggestTouchListener(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch( final View v, final MotionEvent event ) {
        if ( event.getAction() == MotionEvent.ACTION_MOVE ) {
            return true;
        }
        return false;
    }
}
