/*
 * Handles the reply to a message-list request. onResult and onError both stop pullListView's
 * refresh first, so the spinner ends whatever the outcome. A reply whose error is 0 has its datas
 * array turned into InformationBean objects.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.InformationBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

import java.util.List;

/**
 * Appends a page of InformationBean entries to notices and rebinds systemAdapter.
 */
class InformationListCallback extends ActionCallback<String> {

    final MsgListActivity activity;

    InformationListCallback(MsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        activity.pullListView.onRefreshComplete();
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            // If error is absent, Gson's get returns null and getAsInt throws, and the catch turns
            // that into the parse-failure toast. A missing datas field fails the same way.
            int error = json.get("error").getAsInt();
            com.google.gson.JsonArray datas = null;
            if (error == 0) {
                datas = json.get("datas").getAsJsonArray();
                List<InformationBean> systemmsgBeans = JsonUtils.fromJsonList(true, datas, InformationBean.class);
                // Entries are appended, never replacing; an empty page adds nothing, but the
                // adapter is still rebound.
                if (systemmsgBeans.size() > 0) {
                    activity.notices.addAll(systemmsgBeans);
                }
                // The same notices list is passed every time, so the adapter shows every page
                // fetched so far.
                activity.systemAdapter.setList(activity.notices);
                activity.systemAdapter.notifyDataSetChanged();
            } else {
                // Only the numeric error code is shown.
                Toast.makeText(activity, error + "", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "数据解析失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        activity.pullListView.onRefreshComplete();
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
