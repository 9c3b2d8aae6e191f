/*
 * Consumes only ACTION_MOVE touches on an emoticon grid, so the grid never handles moves while
 * taps still reach its item clicks.
 */
package com.et.tabframe.fragment;

import android.view.MotionEvent;
import android.view.View;

class MoveGestureListener implements View.OnTouchListener {
	final PostPublishFragment fragment;

	MoveGestureListener(PostPublishFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
