/*
 * Handles one page of the company job list. The list's refresh state is ended in every outcome. On
 * error 0 the parsed jobs are appended to the host's positions and the adapter is rebound;
 * otherwise a toast shows the error code, a data error or a network failure.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.RecommendJobBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

import java.util.List;

class PositionListCallback extends ActionCallback<String> {

   final CompanyPositionActivity host;
   PositionListCallback(CompanyPositionActivity host) {
       this.host = host;
   }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result) {
        // Ending the refresh first means a parse failure below cannot leave the list stuck in its
        // refreshing state.
        host.listView.onRefreshComplete();
        try {
            JsonObject json = JsonUtils.parseJsonObject(result);
            int errorCode = json.get("error").getAsInt();
            if (errorCode == 0) {
                JsonArray data = json.get("datas").getAsJsonArray();
                
                List<RecommendJobBean> beans = JsonUtils.fromJsonList(true, data, RecommendJobBean.class);
                if (beans.size() > 0) {
                    // New jobs are appended, so positions builds up across calls. An empty page
                    // adds nothing, but the adapter is still refreshed.
                    host.positions.addAll(beans);
                }
                
                // The adapter is given the same positions list and then notified, so the rows
                // match the accumulated data.
                host.adapter.setList(host.positions);
                host.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(host, new StringBuilder().append(errorCode).toString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(host, "数据错误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, String msg) {
        host.listView.onRefreshComplete();
        Toast.makeText(host, "网络连接失败", Toast.LENGTH_LONG).show();
    }

}
