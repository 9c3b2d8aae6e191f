/*
 * Fills HobbyActivity from a load reply. On a zero "error" code it replaces hobbies with the
 * parsed "datas" list and copies the first entry's interest into contentEdit. A non-zero code, a
 * parse failure and a network error each end in a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.InterestBean2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HobbyLoadCallback extends ActionCallback<String> {
    final HobbyActivity activity;

    HobbyLoadCallback(HobbyActivity activity) { this.activity = activity; }

    @Override public void onResult(String data) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                JsonArray jsonArray = json.get("datas").getAsJsonArray();
                activity.hobbies = JsonUtils.fromJsonList(true, jsonArray, InterestBean2.class);
                // An empty list leaves contentEdit unchanged, and only the first entry is ever
                // shown.
                if (activity.hobbies.size() > 0) {
                    InterestBean2 interest = activity.hobbies.get(0);
                    if (interest != null) {
                        activity.contentEdit.setText(interest.getInterest());
                        // The cursor is placed at the end of the loaded text, so typing continues
                        // after it.
                        activity.contentEdit.setSelection(activity.contentEdit.getText().toString().length());
                    }
                }
            } else {
                // Only the numeric code is shown.
                Toast.makeText(activity, error + "", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A missing key or bad JSON shows a fixed message rather than the exception.
            Toast.makeText(activity, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onError(Throwable error, String msg) {
        Toast.makeText(activity, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_LONG).show();
    }
}
