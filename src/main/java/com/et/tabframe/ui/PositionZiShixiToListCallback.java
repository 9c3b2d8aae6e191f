/*
 * Whenever the action delivers a result, opens PositionLsitShiXiActivity and finishes
 * PositionZiShixiActivity, whatever that result holds.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class PositionZiShixiToListCallback extends ActionCallback<Object> {

    final PositionZiShixiActivity activity;

    PositionZiShixiToListCallback(PositionZiShixiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.startActivity(new Intent(activity,
                PositionLsitShiXiActivity.class));
        // Finishing removes this screen from the back stack, so Back from the list does not return
        // here.
        activity.finish();
    }

}
