/*
 * Parses a JSON reply into AreaBean items, keeps them in IndexActivity's areaList and writes them
 * to cacheDao, the cache that SplashAnimationListener checks before calling loadAreas.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.AreaBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class AreaCallback extends ActionCallback<String> {

    final IndexActivity activity;

    AreaCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(response);
            if(json.get("error").getAsInt() == 0) {
                com.google.gson.JsonArray datas = json.get("datas").getAsJsonArray();
                this.activity.areaList = JsonUtils.fromJsonList(true, datas, AreaBean.class);
                this.activity.cacheDao.saveAll(this.activity.areaList);
            }
        } catch (Exception e2) {
            // Failures are dropped without a message, so the cache keeps whatever it held before.
            ;
        }

    }
}
