/*
 * Keeps NearActivity's header in step with its two-page pager. Page 0 shows the nearby title and
 * the menu icon. Page 1 shows the recommended-jobs title and hides the menu icon. Each case swaps
 * the tab and indicator colours so that the selected tab takes the colour pair the other tab had.
 * Page numbers other than 0 and 1 change nothing.
 */
package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

class NearPageChangeListener implements ViewPager.OnPageChangeListener {
   final NearActivity activity;

   NearPageChangeListener(NearActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onPageSelected(int page) {
      switch (page) {
      case 0:
         activity.titleBar.setTitle("附近");
         activity.menuIcon.setVisibility(View.VISIBLE);
         // Only page 0 hides applyButton.
         activity.applyButton.setVisibility(View.GONE);
         activity.nearbyTab.setBackgroundColor(activity.getResources().getColor(2131296368));
         activity.nearbyIndicator.setBackgroundColor(activity.getResources().getColor(2131296370));
         activity.recommendTab.setBackgroundColor(activity.getResources().getColor(2131296369));
         activity.recommendIndicator.setBackgroundColor(activity.getResources().getColor(2131296371));
         break;
      // applyButton is not touched here, so it keeps the visibility it had before.
      case 1:
         activity.titleBar.setTitle("推荐工作");
         activity.menuIcon.setVisibility(View.GONE);
         activity.nearbyTab.setBackgroundColor(activity.getResources().getColor(2131296369));
         activity.nearbyIndicator.setBackgroundColor(activity.getResources().getColor(2131296371));
         activity.recommendTab.setBackgroundColor(activity.getResources().getColor(2131296368));
         activity.recommendIndicator.setBackgroundColor(activity.getResources().getColor(2131296370));
      }
   }
   
   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {}
   
   @Override
   public void onPageScrollStateChanged(int state) {}
}
