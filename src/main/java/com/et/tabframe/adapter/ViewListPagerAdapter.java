/*
 * Pages through a fixed list of prebuilt Views in a JazzyViewPager, and each page's key object is
 * the View itself. The View-based callbacks add and remove those views and register each page with
 * the pager. The ViewGroup overloads only call super, and in PagerAdapter those forward to the
 * View-based versions.
 */
package com.et.tabframe.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.et.tabframe.widget.JazzyViewPager;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
	private List<View> views;
	private JazzyViewPager pager;

	public ViewListPagerAdapter(List<View> views, JazzyViewPager vp) {
		this.views = views;
		this.pager = vp;
	}

	@Override
	public int getCount() {
		// A null list counts as no pages.
		return views != null ? views.size() : 0;
	}

	/**
	 * Detaches the page's view, which stays in the list so it can be added again later.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public int getItemPosition(Object object) {
		// The default POSITION_UNCHANGED means notifyDataSetChanged leaves existing pages in
		// place.
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(views.get(position), 0);
		// Registers the page view with the pager under its position.
		pager.setPageView(views.get(position), position);
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This matches because instantiateItem returns the view itself as the key.
		return view == object;
	}

	@Override
	public void startUpdate(View container) {
		super.startUpdate(container);
	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public void finishUpdate(View container) {
		super.finishUpdate(container);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		super.startUpdate(container);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		super.restoreState(state, loader);
	}

	@Override
	public Parcelable saveState() {
		return super.saveState();
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
