/*
 * Holds the AddNewProjectActivity it is built with; its result handler does nothing with the
 * result.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AddNewProjectCallback extends ActionCallback<Object> {
    final AddNewProjectActivity activity;

    AddNewProjectCallback(final AddNewProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult( Object result ) {
    }
}
