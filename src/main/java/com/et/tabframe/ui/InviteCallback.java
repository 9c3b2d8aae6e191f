/*
 * Handles the invitation detail reply for InvitDetailsActivity. On error 0 it copies positionId,
 * companyId and invitId from the first "datas" element and then calls initViews, so those fields
 * are set before the views are built. A non-zero code is shown as a bare number, a parse failure
 * as "data parsing failed" and onError as "network connection failed".
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class InviteCallback extends ActionCallback<String> {

    final InvitDetailsActivity activity;

    InviteCallback(InvitDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {}

    @Override
    public void onResult(String response) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(response);
            int errorCode = json.get("error").getAsInt();
            if(errorCode == 0) {
                com.google.gson.JsonArray datas = json.get("datas").getAsJsonArray();
                // All three ids come from the first "datas" element. A missing one ends in the
                // catch, which shows an error toast, and initViews is skipped.
                this.activity.positionId = datas.get(0).getAsJsonObject().get("positionId").getAsInt();
                this.activity.companyId = datas.get(0).getAsJsonObject().get("companyId").getAsInt();
                this.activity.invitId = datas.get(0).getAsJsonObject().get("invitId").getAsInt();
                System.out.println(response);
                activity.initViews();
            } else {
                // For example, error 3 shows the toast "3".
                Toast.makeText(activity, errorCode+"", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "数据解析失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable error, String message) {
        Toast.makeText(this.activity, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
