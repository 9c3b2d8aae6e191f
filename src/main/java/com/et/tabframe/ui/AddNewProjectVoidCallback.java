/*
 * Supplies AddNewProjectActivity with an ActionCallback whose result handler ignores whatever
 * result the action delivers.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class AddNewProjectVoidCallback extends ActionCallback<Object> {

    final AddNewProjectActivity activity;

    AddNewProjectVoidCallback(AddNewProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
    }

}
