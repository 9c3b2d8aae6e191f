/*
 * Check handler for the letter screen's emoji panel: when checked it shows pagerContainer, hides
 * the image, tip and empty panels, and then hides the soft keyboard; when unchecked it hides only
 * pagerContainer and leaves the other panels as they are.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.CompoundButton;

class InputPanelCheckedListener implements CompoundButton.OnCheckedChangeListener {
   final MyLetterActivity activity;

   InputPanelCheckedListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         activity.pagerContainer.setVisibility(View.VISIBLE);
         activity.imagePanel.setVisibility(View.GONE);
         activity.tipPanel.setVisibility(View.GONE);
         activity.emptyPanel.setVisibility(View.GONE);
         try {
            // Blocks the calling thread for 80 ms before the keyboard is hidden.
            Thread.sleep(80L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
         // The window token of inputEditText selects the keyboard to hide, and flag 0 passes no
         // extra options.
         activity.inputMethodManager.hideSoftInputFromWindow(activity.inputEditText.getWindowToken(), 0);
      } else {
         activity.pagerContainer.setVisibility(View.GONE);
      }
   }
}
