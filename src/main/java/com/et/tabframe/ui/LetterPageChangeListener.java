package com.et.tabframe.ui;

import android.support.v4.view.ViewPager;

class LetterPageChangeListener implements ViewPager.OnPageChangeListener {
   final MyLetterActivity activity;

   LetterPageChangeListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onPageSelected(int page) {
      // Only the selected page is tracked. LetterEmojiItemClickListener uses currentPage to offset grid
      // positions.
      activity.currentPage = page;
   }
   
   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {}
   
   @Override
   public void onPageScrollStateChanged(int state) {}
}
