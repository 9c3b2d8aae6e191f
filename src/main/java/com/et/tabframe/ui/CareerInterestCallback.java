/*
 * Parses the career-interest reply and, on error code 0, turns datas into InterestBean items
 * stored on the activity. It then writes entries 0, 1 and 2 into nine text views: names into P, S
 * and X, descriptions into Q, T and Y, and values into O, R and W. Any exception while parsing or
 * filling shows a "data error" toast, including a reply with fewer than three entries. A network
 * failure shows a "network connection failed" toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.InterestBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/**
 * Shows the first three career interests.
 */
class CareerInterestCallback extends ActionCallback<String> {
    final ZhiyeXingquActivity zhiyeXingquActivity;

    CareerInterestCallback(ZhiyeXingquActivity outer) {
        this.zhiyeXingquActivity = outer;
    }

    @Override
    public void onResult(String result) {
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            // A non-zero error code leaves every view unchanged and shows no message.
            if (errorCode == 0) {
                JsonArray datas = json.get("datas").getAsJsonArray();
                // The list is stored on the activity before any view is filled, so it stays set
                // even if a later get throws.
                zhiyeXingquActivity.interestList = JsonUtils.fromJsonList(
                        true, datas, InterestBean.class);
                // Views are filled in order, so with only one entry P is set, then get(1) for S
                // throws and the remaining views keep their old text.
                zhiyeXingquActivity.interestViewP
                        .setText(zhiyeXingquActivity.interestList.get(0).getName());
                zhiyeXingquActivity.interestViewS
                        .setText(zhiyeXingquActivity.interestList.get(1).getName());
                zhiyeXingquActivity.interestViewX
                        .setText(zhiyeXingquActivity.interestList.get(2).getName());
                zhiyeXingquActivity.interestViewQ
                        .setText(zhiyeXingquActivity.interestList.get(0)
                                .getDescription());
                zhiyeXingquActivity.interestViewT
                        .setText(zhiyeXingquActivity.interestList.get(1)
                                .getDescription());
                zhiyeXingquActivity.interestViewY
                        .setText(zhiyeXingquActivity.interestList.get(2)
                                .getDescription());
                zhiyeXingquActivity.interestViewO
                        .setText(zhiyeXingquActivity.interestList.get(0)
                                .getValue());
                zhiyeXingquActivity.interestViewR
                        .setText(zhiyeXingquActivity.interestList.get(1)
                                .getValue());
                zhiyeXingquActivity.interestViewW
                        .setText(zhiyeXingquActivity.interestList.get(2)
                                .getValue());
            }
        } catch (Exception e) {
            Toast.makeText(zhiyeXingquActivity.getApplicationContext(),
                    "数据异常", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
        Toast.makeText(zhiyeXingquActivity.getApplicationContext(),
                "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
