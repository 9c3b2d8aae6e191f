/*
 * Handles the server's reply to saving a work experience. It hides the loading indicator, and when
 * the JSON error code is zero it shows a short success toast and closes the activity. A nonzero
 * code or an unparsable body leaves the editor open with no message, and a network error shows a
 * toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class ExperienceSaveCallback extends ActionCallback<String> {

    final ModifyExperienceActivity activity;

    ExperienceSaveCallback(ModifyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The loading indicator is dismissed when the request ends, in onResult or onError.
    }

    @Override
    public void onResult(String result) {
        activity.hideLoading();
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            int error = json.get("error").getAsInt();
            // Only a zero code finishes the activity; any other value falls through with no
            // feedback.
            if (error == 0) {
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
