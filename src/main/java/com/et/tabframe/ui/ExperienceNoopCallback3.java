/*
 * Callback that discards the reply: onResult returns immediately and never touches the activity.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class ExperienceNoopCallback3 extends ActionCallback<Object> {

    final ModifyExperienceActivity activity;

    ExperienceNoopCallback3(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        return;
    }
}
