/*
 * A callback held for AddNewEducationActivity whose onResult takes no action, so any result it
 * receives is dropped.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EducationCallback extends ActionCallback<Object> {

    final AddNewEducationActivity activity;

    EducationCallback(AddNewEducationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {

    }
}
