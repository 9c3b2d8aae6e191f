/*
 * When the confirmed action succeeds, opens the suggestion screen from the feedback activity. No
 * extras are passed, and the value given to onSuccess is ignored.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

/**
 * Description: 弹出问题建议回调
 */
class FeedbackOpenSuggestCallback extends ActionCallback<Object> {

    final UserFeedBackActivity activity;

    FeedbackOpenSuggestCallback(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        Intent intent = new Intent(activity, SuggestActivity.class);
        activity.startActivity(intent);
    }

}
