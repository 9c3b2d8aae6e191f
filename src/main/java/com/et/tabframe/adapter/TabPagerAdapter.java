package com.et.tabframe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> fragments;

	public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		// Keeps the caller's list itself, so later changes to that list change what the pager
		// shows.
		this.fragments = fragments;

	}

	// position of an item, as the base pager adapter reports it
	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);

	}

	// fragment shown on the given page
	@Override
	public Fragment getItem(int position) {
		// A position outside 0..size-1 throws IndexOutOfBoundsException.
		return fragments.get(position);
	}

	// number of pages
	@Override
	public int getCount() {
		return fragments.size();
	}

}
