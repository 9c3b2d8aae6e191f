package com.et.tabframe.ui;

import android.support.v4.view.bs;

class LetterPageChangeListener implements bs {
   final MyLetterActivity activity;

   LetterPageChangeListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void a(int page) {
      // Only the selected page is tracked. EmojiItemClickListener3 uses currentPage to offset grid
      // positions.
      activity.currentPage = page;
   }
   
   @Override
   public void a(int position, float offset, int offsetPixels) {}
   
   @Override
   public void b(int state) {}
}
