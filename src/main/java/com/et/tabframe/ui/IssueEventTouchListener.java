/*
 * Consumes only move events on the attached view, so its own touch handling never sees moves,
 * while down, up and other actions still reach it.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class IssueEventTouchListener implements View.OnTouchListener {
	//成员变量
    private IssueEventActivity a;
    
    //构造器，传参
    IssueEventTouchListener (IssueEventActivity a) {
        this.a=a;
    }
    
    @Override
	public boolean onTouch(View view, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
