/*
 * Reports the outcome of an add-education request to AddNewEducationActivity. The loading
 * indicator is hidden on every reply and on network error. Then the reply's JSON "error" code
 * decides between closing the screen and staying open with a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class AddEducationCallback extends ActionCallback<String> {
    final AddNewEducationActivity activity;

    AddEducationCallback(AddNewEducationActivity activity) { this.activity = activity; }

    @Override public void onStart() { }

    @Override public void onResult(String data) {
        activity.hideLoading();
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                Toast.makeText(activity, "\u6dfb\u52a0\u6210\u529f", Toast.LENGTH_LONG).show();
                // description is static, so clearing it here keeps the next
                // AddNewEducationActivity from starting with the saved text.
                AddNewEducationActivity.description = "";
                activity.finish();
            } else {
                // The numeric code is put in front of the message.
                Toast.makeText(activity, error + "\u6dfb\u52a0\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
            // Replies that can't be parsed land here, and so does a reply without an "error" key,
            // because Gson's get returns null and getAsInt then throws.
            Toast.makeText(activity, "\u6dfb\u52a0\u5931\u8d25", Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onError(Throwable error, String msg) {
        activity.hideLoading();
        Toast.makeText(activity, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_LONG).show();
    }
}
