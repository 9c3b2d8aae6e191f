/*
 * Touch listener that consumes ACTION_MOVE and passes every other action on, so the view's own
 * touch handling never sees move events.
 */
package com.et.tabframe.ui;

import android.view.MotionEvent;
import android.view.View;

class LetterTouchListener implements View.OnTouchListener {
   final MyLetterActivity activity;

   LetterTouchListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public boolean onTouch(View view, MotionEvent event) {
      boolean bool = false;
      if (event.getAction() == MotionEvent.ACTION_MOVE) {
         bool = true;
      }
      return bool;
   }
}
