// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): one row; its menu items lie under the right end and show as the content slides left.
package com.baoyz.swipemenulistview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class SwipeMenuLayout extends FrameLayout {
	private final View mContentView;
	private final LinearLayout mMenuView;
	private int mMenuWidth;
	private int position;

	SwipeMenuLayout(View contentView, final SwipeMenu menu, final SwipeMenuListView listView) {
		super(contentView.getContext());
		mContentView = contentView;
		mMenuView = new LinearLayout(getContext());
		mMenuView.setOrientation(LinearLayout.HORIZONTAL);
		List<SwipeMenuItem> items = menu.getMenuItems();
		for (int i = 0; i < items.size(); i++) {
			SwipeMenuItem item = items.get(i);
			ImageView itemView = new ImageView(getContext());
			itemView.setScaleType(ImageView.ScaleType.CENTER);
			itemView.setImageDrawable(item.getIcon());
			itemView.setBackground(item.getBackground());
			final int index = i;
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listView.onMenuItemClick(SwipeMenuLayout.this, menu, index);
				}
			});
			mMenuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
			mMenuWidth += item.getWidth();
		}
		mMenuView.setVisibility(View.INVISIBLE);
		addView(mMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
		ViewGroup.LayoutParams params = contentView.getLayoutParams();
		addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
		setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public View getContentView() {
		return mContentView;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	int getOffset() {
		return (int) mContentView.getTranslationX();
	}

	int getMenuWidth() {
		return mMenuWidth;
	}

	/** Slides the content to offset (0 closed, -menu width open), showing the menu while it is off 0. */
	void swipe(int offset) {
		offset = Math.max(-mMenuWidth, Math.min(0, offset));
		mContentView.setTranslationX(offset);
		mMenuView.setVisibility(offset != 0 ? View.VISIBLE : View.INVISIBLE);
	}

	public void smoothOpenMenu() {
		swipe(-mMenuWidth);
	}

	public void smoothCloseMenu() {
		swipe(0);
	}
}
