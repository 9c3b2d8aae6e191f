/*
 * Fills HonorActivity from a load reply. On a zero "error" code it replaces honors with the parsed
 * "datas" list and copies the first entry's honor into contentEdit. A non-zero code, an exception
 * and a network error each end in a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.HonorBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HonorLoadCallback extends ActionCallback<String> {
    final HonorActivity activity;

    HonorLoadCallback(HonorActivity activity) { this.activity = activity; }

    @Override public void onResult(String data) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                JsonArray jsonArray = json.get("datas").getAsJsonArray();
                activity.honors = JsonUtils.fromJsonList(true, jsonArray, HonorBean.class);
                // An empty list leaves contentEdit unchanged, and only the first entry is ever
                // shown.
                if (activity.honors.size() > 0) {
                    HonorBean honor = activity.honors.get(0);
                    if (honor != null) {
                        activity.contentEdit.setText(honor.getHonor());
                        // The cursor is placed at the end of the loaded text, so typing continues
                        // after it.
                        activity.contentEdit.setSelection(activity.contentEdit.getText().toString().length());
                    }
                }
            } else {
                Toast.makeText(activity, error + "", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Unlike the hobby loader, this toast shows the exception's own text.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onError(Throwable error, String msg) {
        Toast.makeText(activity, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_LONG).show();
    }
}
