/*
 * Handles the reply to a collect toggle sent by PositionDetailFragment.toggleCollect. It hides the
 * host's loading indicator and parses the reply; a nonzero "error" field is toasted as plain text,
 * and a zero code shows nothing.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class CollectCallback2 extends ActionCallback<String> {
    final PositionDetailFragment owner;

    CollectCallback2(PositionDetailFragment owner) {
        this.owner = owner;
    }

    /**
     * The loading shown by toggleCollect is hidden when the reply arrives, in onResult and onError.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String actionResult) {
        ((PositionMoreActivity) owner.context).hideLoading();
        try {
            com.google.gson.JsonObject obj = JsonUtils.parseJsonObject(actionResult);

            int error = obj.get("error").getAsInt();

            // Success is silent here; collectState and the collect label are refreshed only by the
            // detail reload that the click listener sends alongside.
            if (error != 0) {
                String msg = error + "";
                Toast.makeText(owner.context, msg, Toast.LENGTH_LONG).show();
            }
        }

        catch (Exception e) {
            Toast.makeText(owner.context, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable tr, String strMsg) {
        ((PositionMoreActivity) owner.context).hideLoading();
        Toast.makeText(owner.context, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
