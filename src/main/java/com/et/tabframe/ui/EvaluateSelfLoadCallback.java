/*
 * Loads a saved self-evaluation into the text input. The JSON reply's datas array becomes the
 * activity's items, and the first entry's appraisal text is placed in contentInput with the cursor
 * after it. A failed request shows a connection-failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.AppraisalBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class EvaluateSelfLoadCallback extends ActionCallback<String> {

    final EvaluateSelfActivity activity;

    EvaluateSelfLoadCallback(EvaluateSelfActivity activity) {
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
                activity.items = JsonUtils.<AppraisalBean> fromJsonList(
                        true, dataArrayList, AppraisalBean.class);

                // An empty list leaves the input as it is, and a null first entry is skipped as
                // well.
                if (activity.items.size() > 0) {
                    AppraisalBean appraisal = activity.items.get(0);
                    if (appraisal != null) {
                        activity.contentInput.setText(appraisal.getAppraisal());
                        // Placing the cursor at the end lets the user keep typing after the loaded
                        // text.
                        activity.contentInput.setSelection(activity.contentInput.getText()
                                .toString().length());
                    }
                }
            } else {
                // Non-zero codes are toasted as numbers; exceptions are toasted as text.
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
