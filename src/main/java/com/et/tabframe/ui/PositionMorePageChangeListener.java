/*
 * Keeps the two tab backgrounds of PositionMoreActivity in step with the ViewPager's selected
 * page; scroll progress and scroll-state events are ignored.
 */
package com.et.tabframe.ui;

class PositionMorePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final PositionMoreActivity activity;

    PositionMorePageChangeListener(PositionMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Pages 0 and 1 each set both tabs from a fixed drawable pair; any other page index leaves
        // the tabs unchanged.
        switch (arg0) {
            case 0:
                activity.leftTab.setBackgroundResource(2130837944);
                activity.rightTab.setBackgroundResource(2130838558);
                break;
            case 1:
                activity.leftTab.setBackgroundResource(2130837943);
                activity.rightTab.setBackgroundResource(2130838559);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

}
