/*
 * Maps the bottom tabs to pager pages, tab1 to page 0 and tab2 to page 1, and swaps the tab bar
 * background to match.
 */
package com.et.tabframe.act;

import android.widget.RadioGroup;

import com.et.tabframe.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener
{

    final MainActivity activity;

    TabCheckListener(MainActivity act) {
        activity = act;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other id is ignored and leaves the page and background unchanged.
        switch (i)
        {
            case R.id.tab1:
                activity.tabGroup.setBackgroundResource(R.drawable.tab1bg);
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                activity.tabGroup.setBackgroundResource(R.drawable.tab2bg);
                activity.viewPager.setCurrentItem(1);
                break;
        }
    }

}
