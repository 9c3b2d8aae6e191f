/*
 * Callback whose onResult does nothing, so the reply to its request leaves the activity unchanged.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class ExperienceNoopCallback2 extends ActionCallback<Object> {

    final ModifyExperienceActivity activity;

    ExperienceNoopCallback2(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
