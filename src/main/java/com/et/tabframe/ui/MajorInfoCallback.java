/*
 * Shows the major already stored for the user. On a zero error code it takes the first entry of
 * datas, keeps its majorName and majorCode as the activity's selection, and puts the name in the
 * major text. A nonzero code or a parse failure shows a toast and returns.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class MajorInfoCallback extends ActionCallback<String> {

    final MajorActivity activity;

    MajorInfoCallback(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        com.google.gson.JsonArray datas;
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            if (json.get("error").getAsInt() == 0) {
                datas = json.getAsJsonArray("datas");
            } else {
                Toast.makeText(activity, "数据异常", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
            return;
        }
        // This block has its own try, so an empty datas array or a missing key leaves the earlier
        // selection unchanged, with no message.
        try {
            activity.selectedName = datas.get(0).getAsJsonObject().get("majorName").getAsString();
            activity.selectedCode = datas.get(0).getAsJsonObject().get("majorCode").getAsString();
            activity.majorText.setText(activity.selectedName);
        } catch (Exception e) {
        }
    }
}
