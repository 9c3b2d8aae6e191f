/*
 * Handles the server reply to a feedback submission. The reply is parsed as JSON, and its error
 * field decides the outcome. Zero hides the empty view if it is visible, clears the input and
 * reports success. Any other code, a parse failure or a network error closes the progress dialog,
 * makes the submit button clickable again and shows a failure toast. The progress dialog is
 * dismissed on every path.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class FeedbackSendCallback extends ActionCallback<String> {

    final UserFeedBackActivity activity;

    FeedbackSendCallback(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        try {
            JsonObject jo = JsonUtils.parseJsonObject(t);
            // If the error field is missing, get returns null and getAsInt throws, which lands in
            // the catch below.
            int errorCode = jo.get("error").getAsInt();
            if(errorCode == 0) {
                // Only hiding emptyView depends on it being visible.
                if(activity.emptyView.getVisibility() == View.VISIBLE) {
                    activity.emptyView.setVisibility(View.GONE);
                }
                // The submit button is not re-enabled on this path; only the failure paths restore
                // it.
                activity.progressDialog.dismiss();
                activity.feedbackInput.getText().clear();
                Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
            } else {
                activity.progressDialog.dismiss();
                activity.submitButton.setClickable(true);
                Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
            }
        } catch(Exception e) {
            // Parse failures are logged, the dialog is dismissed and a toast is shown.
            e.printStackTrace();
            activity.progressDialog.dismiss();
            activity.submitButton.setClickable(true);
            Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable error, String msg) {
        activity.progressDialog.dismiss();
        activity.submitButton.setClickable(true);
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

}
