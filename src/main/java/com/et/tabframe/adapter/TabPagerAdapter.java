package com.et.tabframe.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.n;
import android.support.v4.app.t;

import java.util.ArrayList;

public class TabPagerAdapter extends t {

	private ArrayList<Fragment> fragments;

	public TabPagerAdapter(n fm, ArrayList<Fragment> fragments) {
		super(fm);
		// Keeps the caller's list itself, so later changes to that list change what the pager
		// shows.
		this.fragments = fragments;

	}

	// position of an item, as the base pager adapter reports it
	@Override
	public int a(Object object) {
		return super.a(object);

	}

	// fragment shown on the given page
	@Override
	public Fragment a(int position) {
		// A position outside 0..size-1 throws IndexOutOfBoundsException.
		return fragments.get(position);
	}

	// number of pages
	@Override
	public int b() {
		return fragments.size();
	}

}
