/*
 * Handles the feedback reply list. On error code 0 it replaces the activity's replies with the
 * parsed MessageBean list, hands that list to the adapter and refreshes it. Other codes show a
 * "data error" toast, network failures show a connection toast, and parse failures are ignored.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.MessageBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/**
 * Fills the reply list of the feedback detail screen.
 */
class YijianDetailCallback extends ActionCallback<String> {
    final YijianXiangqingActivity yijianActivity;

    YijianDetailCallback(YijianXiangqingActivity outer) {
        this.yijianActivity = outer;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                JsonArray datas = json.get("datas").getAsJsonArray();
                // The new list replaces the old one rather than adding to it, so a repeated
                // request does not duplicate replies.
                yijianActivity.replies = JsonUtils.fromJsonList(true,
                        datas, MessageBean.class);
                yijianActivity.replyAdapter
                        .setList(yijianActivity.replies);
                yijianActivity.replyAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(yijianActivity, "数据错误",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // parse error
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
        Toast.makeText(yijianActivity, "网络连接失败",
                Toast.LENGTH_LONG).show();
    }
}
