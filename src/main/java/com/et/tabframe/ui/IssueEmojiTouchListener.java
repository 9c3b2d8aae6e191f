/*
 * Consumes only ACTION_MOVE touches (action 2) on the attached view; down, up and other actions go
 * on to its normal handling.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class IssueEmojiTouchListener implements View.OnTouchListener {

    final IssueActivity activity;
    IssueEmojiTouchListener(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getAction() == 2;
    }
}
