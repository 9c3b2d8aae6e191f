/*
 * Runnable started by MainMenuPositionListCallback that saves the activity's positionBeans into
 * industryCache off the main thread.
 */
package com.et.tabframe.ui;

class PositionListUpdateTask implements Runnable {
   PositionListUpdateTask(MainMenuPositionListCallback callback) {
      this.callback = callback;
   }
   
   @Override
   public void run() {
      this.callback.activity.industryCache.saveAll(this.callback.activity.positionBeans);
   }
   
   final MainMenuPositionListCallback callback;
}
