// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): one item of a swipe menu.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
	private final Context mContext;
	private Drawable icon;
	private Drawable background;
	private int width;

	public SwipeMenuItem(Context context) {
		mContext = context;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(int resId) {
		this.icon = mContext.getResources().getDrawable(resId);
	}

	public Drawable getBackground() {
		return background;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
