/*
 * Callback whose onResult does nothing, so the request's reply has no effect on the activity.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EducationNoopCallback2 extends ActionCallback<Object> {

    final ModifyEducationActivity activity;

    EducationNoopCallback2(ModifyEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
