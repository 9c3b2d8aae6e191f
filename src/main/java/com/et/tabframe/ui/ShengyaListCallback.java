/*
 * Fills GengduoShengyaActivity with career entries. A zero "error" reply replaces items with the
 * parsed "datas" and rebinds the adapter. Parse failures and network errors show toasts.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.CareerBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class ShengyaListCallback extends ActionCallback<String> {
    final GengduoShengyaActivity activity;

    ShengyaListCallback(GengduoShengyaActivity activity) { this.activity = activity; }

    @Override public void onStart() {}

    @Override public void onResult(String data) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            // A non-zero code is ignored without a message, and the list keeps its old contents.
            if (error == 0) {
                JsonArray jsonArray = json.get("datas").getAsJsonArray();
                activity.items = JsonUtils.fromJsonList(true, jsonArray, CareerBean.class);
                activity.adapter.setList(activity.items);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // The toasts use activity.activity as their context rather than the activity itself.
            Toast.makeText(activity.activity, "\u7f51\u7edc\u6570\u636e\u5f02\u5e38", Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onError(Throwable error, String msg) {
        Toast.makeText(activity.activity, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_LONG).show();
    }
}
