/*
 * Handles each page of the nearby-position list that NearbyPositionFragment.loadPositions
 * requests. Every outcome first ends the list's refresh animation. On success the page is appended
 * to the fragment's positions and the adapter is refreshed. A nonzero code, a parse failure or a
 * network error steps back the page index that loadPositions advanced, so the next pull-up asks
 * for the same page again.
 */
package com.et.tabframe.fragment;

import android.widget.Toast;

import com.et.tabframe.bean.JobSummaryBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class NearbyPositionCallback extends ActionCallback<String> {
    final NearbyPositionFragment owner;

    NearbyPositionCallback(NearbyPositionFragment this$0) {
        super();
        owner = this$0;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        owner.listView.onRefreshComplete();
        // Any parse failure or missing field is reported to the user with a message.
        try {
            JsonObject jsonRoot = JsonUtils
                    .parseJsonObject(result);
            int errCode = jsonRoot.get("error").getAsInt();

            if (errCode == 0) {
                JsonArray arr = jsonRoot.get("datas").getAsJsonArray();
                List<JobSummaryBean> lstResult = JsonUtils.fromJsonList(
                        true, arr, JobSummaryBean.class);
                // Appending is correct only because loadPositions clears the list before a
                // refresh. An empty page adds nothing, but the adapter is still refreshed.
                if (lstResult.size() > 0) {
                    owner.positions.addAll(lstResult);
                }

                owner.adapter.setList(owner.positions);
                owner.adapter.notifyDataSetChanged();
            } else {
                // Page 1 is never stepped below 1. For example, a failed request for page 3
                // returns pageIndex to 2, and the next pull-up requests page 3 again.
                if (owner.pageIndex > 1) {
                    owner.pageIndex--;
                }
                Toast.makeText(owner.context,
                        errCode + "", Toast.LENGTH_LONG).show();
            }
        } catch (Exception err) {
            // The stack trace is printed, and the user sees 数据解析失败.
            err.printStackTrace();
            if (owner.pageIndex > 1) {
                owner.pageIndex--;
            }
            Toast.makeText(owner.context,
                    "数据解析失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable error, String content) {
        owner.listView.onRefreshComplete();
        if (owner.pageIndex > 1) {
            owner.pageIndex--;
        }
        Toast.makeText(owner.context,
                "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
