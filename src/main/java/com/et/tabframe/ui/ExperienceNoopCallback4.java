/*
 * Callback with an empty onResult, so the request it is attached to has no visible result.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class ExperienceNoopCallback4 extends ActionCallback<Object> {

    final ModifyExperienceActivity activity;

    ExperienceNoopCallback4(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
