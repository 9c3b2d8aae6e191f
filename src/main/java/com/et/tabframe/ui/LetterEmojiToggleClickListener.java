/*
 * Click handler that works only on fields of the MyLetterActivity it holds, so those views and
 * inputMethodManager must exist before the first click.
 */
package com.et.tabframe.ui;

import android.view.View;

class LetterEmojiToggleClickListener implements View.OnClickListener {
   final MyLetterActivity activity;

   LetterEmojiToggleClickListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View view) {
      // Toggles imagePanel. Opening it also hides the other panels, unchecks anonymousCheckBox and
      // hides the soft keyboard.
      if (activity.imagePanel.getVisibility() == View.GONE) {
         activity.imagePanel.setVisibility(View.VISIBLE);
         activity.tipPanel.setVisibility(View.GONE);
         activity.emptyPanel.setVisibility(View.GONE);
         activity.anonymousCheckBox.setChecked(false);
         // Flag 0 hides the keyboard unconditionally, not only when it was shown implicitly.
         activity.inputMethodManager.hideSoftInputFromWindow(activity.inputEditText.getWindowToken(), 0);
      } else {
         // Closing leaves the other panels, the checkbox and the keyboard as they are.
         activity.imagePanel.setVisibility(View.GONE);
      }
   }
}
