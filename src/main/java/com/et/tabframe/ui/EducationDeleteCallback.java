/*
 * Handles the reply to deleting an education entry. The loading indicator is hidden first on both
 * the result and error paths. Code 0 shows a success toast and reloads the list, and a network
 * error shows a connection-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class EducationDeleteCallback extends ActionCallback<String> {

    final EducationActivity activity;

    EducationDeleteCallback(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        // Hiding the indicator before parsing means it is cleared even when the body cannot be
        // read.
        activity.hideLoading();
        try {
            JsonObject rootObject = JsonUtils.parseJsonObject(result);
            int errorCode = rootObject.get("error").getAsInt();

            if (errorCode == 0) {
                Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
                // Reloading fetches the list again so the deleted row disappears from the screen.
                activity.loadList();
            } else {
                // Failure codes are toasted as bare numbers. Unreadable responses are reported and the list reloaded.
                Toast.makeText(activity, String.valueOf(errorCode),
                        Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            Toast.makeText(activity, "删除失败", Toast.LENGTH_LONG).show();
            activity.loadList();
        }
    }

    @Override
    public void onError(Throwable t, String strMsg) {
        activity.hideLoading();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
