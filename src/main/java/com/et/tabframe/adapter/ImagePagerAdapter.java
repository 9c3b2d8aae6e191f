/*
 * Pages through a fixed list of prepared views, adding a view to the pager container when its page
 * is created and removing it when the page is destroyed.
 */
package com.et.tabframe.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Pager over the big picture views. */
public class ImagePagerAdapter extends PagerAdapter {

	private List<View> views;

	public ImagePagerAdapter(Context context, List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page object is the view itself, so an identity comparison matches a page to its
		// view.
		return view == object;
	}
}
