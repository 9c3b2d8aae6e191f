/*
 * Loads messages for HuoDongXiangQingActivity. A zero "error" reply replaces the messages list
 * with the parsed "datas", hands it to memberAdapter through setJobs, and tells the adapter to
 * redraw.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.MessageBean2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class HuoDongLoadCallback extends ActionCallback<String> {
    final HuoDongXiangQingActivity activity;

    HuoDongLoadCallback(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    public void onResult(String data) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(data);
            if (json.get("error").getAsInt() == 0) {
                JsonArray jsonArray = json.get("datas").getAsJsonArray();
                this.activity.messages = JsonUtils.fromJsonList(true, jsonArray, MessageBean2.class);
                this.activity.memberAdapter.setJobs(this.activity.messages);
                this.activity.memberAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Non-zero codes are ignored and parse failures are only printed. Like the empty
            // onError, they leave the old list in place and tell the user nothing.
            e.printStackTrace();
        }
    }

    public void onError(Throwable error, String msg) {
    }
}
