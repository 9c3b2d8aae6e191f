/*
 * Reads the dimCode and dimName arrays and pairs them by index into KeyValueBean items, with the
 * name as key and the code as value. It appends these to the activity's dimensions list and
 * refreshes the adapter. Parse failures show a "data error" toast and network failures a "network
 * connection failed" toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.et.tabframe.bean.KeyValueBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the dimension list from the parallel dimCode/dimName arrays.
 */
class GuijiListCallback extends ActionCallback<String> {
    final XuanzeguijiActivity guijiActivity;

    GuijiListCallback(XuanzeguijiActivity outer) {
        this.guijiActivity = outer;
    }

    @Override
    public void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            int errorCode = json.getInt("error");
            if (errorCode == 0) {
                JSONObject datas = json.getJSONObject("datas");
                JSONArray dimCodes = datas.getJSONArray("dimCode");
                JSONArray dimNames = datas.getJSONArray("dimName");
                // The count comes from dimCodes; if dimNames is shorter, getString throws and the
                // toast shows. Beans added so far stay in the list, but the adapter is not
                // refreshed.
                for (int i = 0; i < dimCodes.length(); i++) {
                    KeyValueBean bean = new KeyValueBean();
                    bean.setKey(dimNames.getString(i));
                    bean.setValue(dimCodes.getString(i));
                    // Beans are appended after any entries already in dimensions rather than
                    // replacing them.
                    guijiActivity.dimensions.add(bean);
                }
                guijiActivity.dimensionAdapter.setList(guijiActivity.dimensions);
                guijiActivity.dimensionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Toast.makeText(guijiActivity.getApplicationContext(),
                    "数据异常", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error, String errMsg) {
        Toast.makeText(guijiActivity.getApplicationContext(),
                "网络连接失败", Toast.LENGTH_LONG).show();
    }
}
