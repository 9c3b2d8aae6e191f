/*
 * Consumes only ACTION_MOVE touch events on its view, so drags stop there while down, up and other
 * actions pass on to normal handling.
 */
package com.et.tabframe.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchMoveListener implements View.OnTouchListener{
	final HomeFragment owner;
	TouchMoveListener(HomeFragment owner){
		this.owner = owner;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return event.getAction() == MotionEvent.ACTION_MOVE;
	}

}
