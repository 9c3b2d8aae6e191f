/*
 * Finishes a hobby save for HobbyActivity. The loading indicator is hidden on every reply and on
 * network error. A zero "error" code closes the activity, and anything else keeps it open with a
 * toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class HobbySaveCallback extends ActionCallback<String> {
    final HobbyActivity activity;

    HobbySaveCallback(HobbyActivity activity) { this.activity = activity; }

    @Override public void onStart() { }

    @Override public void onResult(String data) {
        activity.hideLoading();
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                Toast.makeText(activity, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                // The activity is not finished, so the entered text stays for another try.
                Toast.makeText(activity, "\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Parse failures and a missing "error" key show the same toast as a non-zero code.
            Toast.makeText(activity, "\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onError(Throwable error, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_LONG).show();
    }
}
