/*
 * Loads suggestions for GengduojianyiActivity. A zero "error" reply replaces suggestions with the
 * parsed "datas" list and rebinds the adapter. A non-zero code shows a toast, and a network error
 * shows a fixed toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.DimensionSuggestBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class JianyiListCallback extends ActionCallback<String> {
    final GengduojianyiActivity activity;

    JianyiListCallback(GengduojianyiActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
    }

    public void onResult(String data) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                JsonArray jsonArray = json.get("datas").getAsJsonArray();
                List<DimensionSuggestBean> jsonItems = JsonUtils.fromJsonList(true, jsonArray, DimensionSuggestBean.class);
                this.activity.suggestions = jsonItems;
                // The adapter is given the new list and then notified, so the list view redraws
                // with it.
                this.activity.adapter.setList(this.activity.suggestions);
                this.activity.adapter.notifyDataSetChanged();
                return;
            }
            // The numeric code is shown.
            Toast.makeText(this.activity, error+"", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // A parse failure or a missing key is only printed, so the user sees nothing and the
            // old list stays.
            e.printStackTrace();
        }
    }

    public void onError(Throwable error, String arg1) {
        Toast.makeText(this.activity, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_LONG).show();
    }
}
