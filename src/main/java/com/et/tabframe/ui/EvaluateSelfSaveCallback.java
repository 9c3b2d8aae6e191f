/*
 * Handles the reply to saving the self-evaluation. The loading indicator is hidden, then the JSON
 * error code decides whether the screen confirms and closes. A failed request hides the indicator
 * and shows a connection-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class EvaluateSelfSaveCallback extends ActionCallback<String> {

    final EvaluateSelfActivity activity;

    EvaluateSelfSaveCallback(EvaluateSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        // Hiding the indicator first clears it on every outcome of the parse below.
        activity.hideLoading();
        try {

            JsonObject rootObject = JsonUtils.parseJsonObject(result);
            int errorCode = rootObject.get("error").getAsInt();

            // Only code 0 confirms and closes the screen. Other codes are toasted as numbers.
            // Parse errors show a failure toast and the screen stays open.
            if (errorCode == 0) {
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, String.valueOf(errorCode),
                        Toast.LENGTH_LONG).show();
            }

        } catch (Exception ex) {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onError(Throwable t, String strMsg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
