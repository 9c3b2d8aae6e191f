/*
 * Extends ViewPager with a settable TransitionEffect and a position-to-view map that callers fill
 * through setPageView.
 */
package com.et.tabframe.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/** ViewPager with page views by position and a transition effect (Standard: plain slide). */
public class JazzyViewPager extends ViewPager {

	private TransitionEffect effect = TransitionEffect.Standard;

	/**
	 * Keyed by page position; registering a view for a position already present replaces the
	 * earlier one.
	 */
	private HashMap<Integer, View> pageViews = new HashMap<Integer, View>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
	}

	public void setPageView(View view, int position) {
		pageViews.put(position, view);
	}
}
