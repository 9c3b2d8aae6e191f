/*
 * Callback for a request whose reply is ignored: onResult returns at once and never reads the
 * result.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class EducationNoopCallback1 extends ActionCallback<Object> {

    final ModifyEducationActivity activity;

    EducationNoopCallback1(ModifyEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
