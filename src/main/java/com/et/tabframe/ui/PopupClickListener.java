/*
 * Click handler that shows the given PopupWindow as a drop-down anchored at the bottom-left corner
 * of the clicked view.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.PopupWindow;

class PopupClickListener implements View.OnClickListener {
   final NearActivity activity;
   private final PopupWindow window;

   PopupClickListener(NearActivity activity, PopupWindow window) {
      this.activity = activity;
      this.window = window;
   }
   
   @Override
   public void onClick(View view) {
      this.window.showAsDropDown(view);
   }
}
