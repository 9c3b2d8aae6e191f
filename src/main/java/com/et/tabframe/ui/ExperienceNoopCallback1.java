/*
 * Callback for a request whose reply is ignored: onResult returns at once without reading the
 * result.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class ExperienceNoopCallback1 extends ActionCallback<Object> {

    final ModifyExperienceActivity activity;

    ExperienceNoopCallback1(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
