/*
 * Leaves IndustryZiActivity for a list screen chosen by its state field: 1 opens
 * IndustryListShiXiActivity, and any other value opens IndustryListActivity.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class IndustryNavigateCallback extends ActionCallback<Object> {

    final IndustryZiActivity activity;

    IndustryNavigateCallback(IndustryZiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if(this.activity.state == 1) {
            this.activity.startActivity(new Intent(this.activity, IndustryListShiXiActivity.class));
        } else {
            this.activity.startActivity(new Intent(this.activity, IndustryListActivity.class));
        }

        // Finishing after the start removes this screen from the back stack, so back does not
        // return to it.
        this.activity.finish();
    }
}
