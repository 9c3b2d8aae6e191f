/*
 * Handles the reply to the collect request that InvitationDetailFragment.toggleCollect sends after
 * showing the loading indicator. Every path hides the indicator first. A nonzero "error" code is
 * shown as a toast, and a reply that fails to parse or lacks "error" shows 数据错误. A code of 0 takes
 * no further action here.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.ui.InvitDetailsActivity;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

class CollectCallback extends ActionCallback<String> {
    final InvitationDetailFragment owner;

    CollectCallback(InvitationDetailFragment this$0) {
        super();
        owner = this$0;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        ((InvitDetailsActivity) owner.context).hideLoading();
        try {
            JsonObject jsonRoot = JsonUtils.parseJsonObject(result);
            int errCode = jsonRoot.get("error").getAsInt();
            if (errCode == 0) {
            } else {
                Toast.makeText(owner.context, errCode + "",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception err) {
            Toast.makeText(owner.context, "数据错误",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable error, String content) {
        ((InvitDetailsActivity) owner.context).hideLoading();
        Toast.makeText(owner.context, "网络连接失败",
                Toast.LENGTH_LONG).show();
    }
}
