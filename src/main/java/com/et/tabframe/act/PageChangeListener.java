/*
 * Receives the main ViewPager's page events but leaves all three callbacks empty, so swiping
 * changes no tab. The constructor copies the activity's two tab references into tabButtons as they
 * stand when it runs.
 */
package com.et.tabframe.act;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

public class PageChangeListener implements ViewPager.OnPageChangeListener {


    final MainActivity activity;
    RadioButton[] tabButtons;

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        
    }

    @Override
    public void onPageSelected(int arg0) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    public PageChangeListener(MainActivity act)
    {
        activity = act;
        tabButtons = new RadioButton[]{activity.firstTab, activity.secondTab  };
    }
}
