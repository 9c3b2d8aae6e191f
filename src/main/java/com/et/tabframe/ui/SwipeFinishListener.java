/*
 * Watches touches on the new-user pager. It records the x coordinate where a press starts, and
 * calls host.onPagesReady when a move ends more than 100 px to the left of that point while the
 * last page is showing.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class SwipeFinishListener implements android.view.View.OnTouchListener {

   final BaseNewUserIndex host;

   SwipeFinishListener(BaseNewUserIndex baseNewUserIndex) {
      host = baseNewUserIndex;
   }
   
   public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {  
      case MotionEvent.ACTION_DOWN:  
          // pageIndex holds the press's x coordinate, truncated to an int, not a page number.
          host.pageIndex = (int) event.getX();  
          host.viewPager.getCurrentItem();  
          host.pageViews.size();  
          break;  
      case MotionEvent.ACTION_MOVE:  
          // a leftward swipe of more than 100px on the last page
          if (host.pageIndex - event.getX() > 100  
                  && (host.viewPager.getCurrentItem() == host.pageViews.size() - 1)) {  
              host.onPagesReady();  
          }  
          break;  
      case MotionEvent.ACTION_UP:  
          break;  
  }  
		// Returning false leaves the event unconsumed, so the pager still handles its own swiping.
		return false;
   }

}
