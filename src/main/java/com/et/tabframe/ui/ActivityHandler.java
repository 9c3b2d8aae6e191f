/*
 * Relays messages whose what equals 10010 to the activity's submitComment, then passes every
 * message on to the base Handler.
 */
package com.et.tabframe.ui;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {
    final ExTieZhixiangQingActivity activity;

    ActivityHandler(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 10010) {
            this.activity.submitComment();
        }
        super.handleMessage(msg);
    }
}
