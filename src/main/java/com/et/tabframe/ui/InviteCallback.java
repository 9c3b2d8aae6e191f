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
            com.google.gson.aa json = JsonUtils.parseJsonObject(response);
            int errorCode = json.a("error").f();
            if(errorCode == 0) {
                com.google.gson.u datas = json.a("datas").m();
                // All three ids come from the first "datas" element. A missing one ends in the
                // silent catch, and initViews is skipped.
                this.activity.positionId = datas.a(0).l().a("positionId").f();
                this.activity.companyId = datas.a(0).l().a("companyId").f();
                this.activity.invitId = datas.a(0).l().a("invitId").f();
                System.out.println(response);
                activity.initViews();
            } else {
                // A non-zero code is shown raw in a long toast.
                Toast.makeText(activity, errorCode+"", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Throwable error, String message) {
        // 1 is LENGTH_LONG.
        Toast.makeText(this.activity, "网络连接失败", 1).show();
    }
}
