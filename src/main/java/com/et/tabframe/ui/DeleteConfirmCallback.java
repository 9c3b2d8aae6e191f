/*
 * Runs once the delete confirmation raised by LetterLongClickListener is accepted: it removes the
 * pressed view's tag from the activity's selectedImages and hides that view.
 */
package com.et.tabframe.ui;

import android.view.View;

class DeleteConfirmCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<Object> {
   final LetterLongClickListener listener;
   private final View view;

   DeleteConfirmCallback(LetterLongClickListener listener, View view) {
      this.listener = listener;
      this.view = view;
   }
   
   @Override
   public void onResult(Object result) {
      listener.activity.selectedImages.remove(this.view.getTag());
      this.view.setVisibility(View.GONE);
   }
}
