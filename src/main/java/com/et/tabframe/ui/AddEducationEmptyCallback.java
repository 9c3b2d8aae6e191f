/*
 * Callback for AddNewEducationActivity that ignores whatever result it receives, since onResult
 * does nothing.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AddEducationEmptyCallback extends ActionCallback<Object> {
    final AddNewEducationActivity activity;

    AddEducationEmptyCallback(AddNewEducationActivity activity) { this.activity = activity; }

    @Override public void onResult(Object result) {}
}
