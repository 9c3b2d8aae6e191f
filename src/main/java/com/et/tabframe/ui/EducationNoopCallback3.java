/*
 * Callback that discards the request's reply: onResult returns immediately without touching the
 * activity.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EducationNoopCallback3 extends ActionCallback<Object> {

    final ModifyEducationActivity activity;

    EducationNoopCallback3(ModifyEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
