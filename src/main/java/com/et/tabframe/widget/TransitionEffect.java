package com.et.tabframe.widget;

/** Page transition of a JazzyViewPager. */
public enum TransitionEffect {
	Standard
}
