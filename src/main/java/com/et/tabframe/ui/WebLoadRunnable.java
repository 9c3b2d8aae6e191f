/*
 * Calls the activity's decodePicSize when run, so that step can be handed to a thread or handler.
 */
package com.et.tabframe.ui;

/**
 * Description: 加载运行
 */
class WebLoadRunnable implements Runnable {

    final WebActivity activity;

    WebLoadRunnable(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.decodePicSize();
    }
}
