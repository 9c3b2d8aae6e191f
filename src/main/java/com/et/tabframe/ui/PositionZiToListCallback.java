/*
 * Whenever the action delivers a result, opens PositionLsitActivity and finishes
 * PositionZiActivity, whatever that result holds.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class PositionZiToListCallback extends ActionCallback<Object> {

    final PositionZiActivity activity;

    PositionZiToListCallback(PositionZiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.startActivity(new Intent(activity, PositionLsitActivity.class));
        activity.finish();
    }

}
