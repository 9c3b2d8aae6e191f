/*
 * Callback tied to an AddNewProjectActivity; its onResult ignores the result and does nothing.
 */
package com.et.tabframe.ui;

class AddProjectCallback extends com.zaltatra.commonlib.broadcast.ActionCallback<Object> {
   final AddNewProjectActivity activity;

   AddProjectCallback(AddNewProjectActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public void onResult(Object result) {}
}
