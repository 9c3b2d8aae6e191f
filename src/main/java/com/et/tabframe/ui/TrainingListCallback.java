/*
 * Appends a page of training entries to GengduoPeixunActivity. The pull-to-refresh is ended first
 * on every reply and on network error. Then a zero "error" code adds the parsed "datas" to items
 * and rebinds, while anything else ends in a toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.TrainingBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class TrainingListCallback extends ActionCallback<String> {
    final GengduoPeixunActivity activity;

    TrainingListCallback(GengduoPeixunActivity activity) { this.activity = activity; }

    @Override public void onStart() {}

    @Override public void onResult(String data) {
        // The refresh is ended before parsing, so a bad reply still stops the refresh indicator.
        activity.listView.onRefreshComplete();
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            int error = json.get("error").getAsInt();
            if (error == 0) {
                JsonArray jsonArray = json.get("datas").getAsJsonArray();
                List<TrainingBean> beans = JsonUtils.fromJsonList(true, jsonArray, TrainingBean.class);
                if (beans.size() > 0) {
                    // Entries are appended, not replaced, so repeated loads grow the list. An
                    // empty page adds nothing, but the adapter is still rebound.
                    activity.items.addAll(beans);
                }
                activity.adapter.setList(activity.items);
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity, error + "", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // The exception's own text is shown.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onError(Throwable error, String msg) {
        activity.listView.onRefreshComplete();
        Toast.makeText(activity, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25", Toast.LENGTH_LONG).show();
    }
}
