package com.et.tabframe.adapter;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Pages over a fixed list of fragments handed in at construction.
 */
public class FragmentAdapter extends android.support.v4.app.t {
    private ArrayList<Fragment> fragments;

    public FragmentAdapter(android.support.v4.app.n fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a(Object object) {
        return super.a(object);
    }

    @Override
    public Fragment a(int position) {
        // Returns the fragment at position, which must be below the list size.
        return fragments.get(position);
    }

    @Override
    public int b() {
        // Page count equals the list size.
        return fragments.size();
    }

}
