/*
 * Handles the reply to IssueActivity's post request. onResult first hides the loading view, so it
 * goes away whatever the reply holds. Error 0 then clears the title and content fields, closes the
 * screen and shows "sent successfully".
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class IssueCallback extends ActionCallback<String> {

    final IssueActivity activity;

    IssueCallback(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Called as the request starts. Loading is hidden in onResult and onError.
    }

    @Override
    public void onResult(String response) {
        this.activity.hideLoading();
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(response);
            // Any other error code, or a parse exception, only hides loading and leaves the fields
            // filled, with no message on screen.
            if(json.get("error").getAsInt() == 0) {
                this.activity.titleEdit.getText().clear();
                this.activity.contentEdit.getText().clear();
                this.activity.finish();
                Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable error, String message) {
        this.activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
