/*
 * Click handler bound to one tab's fixed position: it moves the strip's pager there with a smooth
 * scroll, then refreshes the tabs.
 */
package com.zaltatra.commonlib.widget.tabstrip;

import android.view.View;

/**
* Tab的点击监听器
*/
class TabClickListener implements View.OnClickListener {
    private final int position;
    final XPagerSlidingTabStrip strip;

    TabClickListener(XPagerSlidingTabStrip strip , int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.pager.setCurrentItem(position , true);
        strip.refreshTabs();
    }

}
