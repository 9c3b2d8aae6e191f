/*
 * A long press on an attached image opens a MessageDialog asking for confirmation; on confirm,
 * DeleteConfirmCallback receives the pressed view and removes it.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.widget.MessageDialog;

class LetterLongClickListener implements View.OnLongClickListener {
   final MyLetterActivity activity;

   LetterLongClickListener(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public boolean onLongClick(View view) {
      MessageDialog dialog = new MessageDialog(activity, "温馨提示", "您确定要删除这张图片吗？", new DeleteConfirmCallback(this, view));
      dialog.show();
      // Returning false leaves the long press unconsumed.
      return false;
   }
}
