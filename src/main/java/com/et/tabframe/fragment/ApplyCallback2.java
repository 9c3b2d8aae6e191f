/*
 * Handles the reply to an apply request sent by PositionDetailFragment.applyPosition. It hides the
 * host's loading indicator and reads the integer "error" field. On 0 it shows a success toast and
 * stops the owner's apply button from taking clicks; any other code shows an apply-failed toast.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class ApplyCallback2 extends ActionCallback<String> {
    final PositionDetailFragment owner;

    ApplyCallback2(PositionDetailFragment owner) {
        this.owner = owner;
    }

    /**
     * The loading shown by applyPosition is hidden in onResult and onError.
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

            if (error == 0) {
                Toast.makeText(owner.context, "操作成功", Toast.LENGTH_LONG).show();
                owner.applyButton.setClickable(false);
            } else {
                Toast.makeText(owner.context, "申请失败", Toast.LENGTH_LONG).show();
            }
        }

        catch (Exception e) {
            // Reached, for example, when "error" is absent, since get then returns null and
            // getAsInt throws.
            Toast.makeText(owner.context, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable tr, String strMsg) {
        ((PositionMoreActivity) owner.context).hideLoading();
        Toast.makeText(owner.context, "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
