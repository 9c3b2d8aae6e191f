/*
 * Holds AddNewWorkExpActivity and overrides onResult with an empty body, so any result is ignored;
 * the rest is inherited from ActionCallback.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

/**
 * Callback of AddNewWorkExpActivity that ignores the result.
 */
class NoOpObjectCallbackY extends ActionCallback<Object> {
    final AddNewWorkExpActivity addWorkExpActivity;

    NoOpObjectCallbackY(AddNewWorkExpActivity outer) {
        this.addWorkExpActivity = outer;
    }

    @Override
    public void onResult(Object arg0) {
    }
}
