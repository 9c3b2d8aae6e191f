/*
 * Pages through a caller-supplied list of Fragments, one page per entry. getItem returns the
 * stored instance itself, so the list must hold an entry for every position the pager asks for.
 */
package com.et.tabframe.adapter;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class FragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public FragmentAdapter(android.support.v4.app.FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps the superclass answer, which for PagerAdapter is POSITION_UNCHANGED.
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
