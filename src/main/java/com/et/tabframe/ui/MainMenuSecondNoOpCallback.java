/*
 * Second callback tied to NewMainMenuActivity; its onResult also discards the result.
 */
package com.et.tabframe.ui;

class MainMenuSecondNoOpCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<Object> {
   MainMenuSecondNoOpCallback(NewMainMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(Object result) {
   }

    final NewMainMenuActivity activity;
}
