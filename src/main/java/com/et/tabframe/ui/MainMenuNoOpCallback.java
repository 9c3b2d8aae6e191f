/*
 * Callback tied to NewMainMenuActivity whose onResult discards its result.
 */
package com.et.tabframe.ui;

class MainMenuNoOpCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<Object> {
   MainMenuNoOpCallback(NewMainMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(Object result) {
   }

    final NewMainMenuActivity activity;
}
