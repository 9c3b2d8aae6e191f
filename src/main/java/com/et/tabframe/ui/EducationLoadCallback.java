/*
 * Loads the education list from a JSON reply. On error code 0 the datas array becomes the
 * activity's items, is handed to the adapter, and the adapter is told to redraw. Other codes are
 * toasted as bare numbers, any exception shows a data-error toast, and a failed request shows a
 * connection-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.EducationBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class EducationLoadCallback extends ActionCallback<String> {

    final EducationActivity activity;

    EducationLoadCallback(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            JsonObject rootObject = JsonUtils.parseJsonObject(result);
            int errorCode = rootObject.get("error").getAsInt();

            if (errorCode == 0) {
                final JsonArray dataArrayList = rootObject.get("datas")
                        .getAsJsonArray();
                activity.items = JsonUtils.<EducationBean> fromJsonList(
                        true, dataArrayList, EducationBean.class);
                // items and the adapter are set from the same list, so row positions match the
                // indexes the click and swipe-menu listeners read from items.
                activity.adapter.setList(activity.items);
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity, String.valueOf(errorCode),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable t, String strMsg) {
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
