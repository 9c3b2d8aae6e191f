/*
 * Parses a JSON reply into AlbumBean items on IndexActivity and keeps the first item's picture
 * URL. onResult stores the list in provinceList, sets picUrl from the first element and writes it
 * to the "picurl" preference. Any exception, from a missing field to a null picture, is swallowed
 * and leaves earlier values in place.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.AlbumBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.zaltatra.commonlib.util.PrefsHelper;

class AdvertCallback extends ActionCallback<String> {

    final IndexActivity activity;

    AdvertCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {}

    @Override
    public void onResult(String response) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(response);
            // Only error 0 is acted on; any other code leaves provinceList and picUrl as they
            // were.
            if(json.get("error").getAsInt() == 0) {
                com.google.gson.JsonArray datas = json.get("datas").getAsJsonArray();
                this.activity.provinceList = JsonUtils.fromJsonList(true, datas, AlbumBean.class);
                if(this.activity.provinceList.size() > 0) {
                    this.activity.picUrl = ((AlbumBean)this.activity.provinceList.get(0)).getPics();
                    // store the picture url only when it changed
                    if(!this.activity.picUrl.equals("") && !this.activity.picUrl.equals(PrefsHelper.getInstance(this.activity.activity).getString("picurl", ""))) {
                        PrefsHelper.getInstance(this.activity.activity).putString2("picurl", this.activity.picUrl);
                    }
                }
            }
        } catch (Exception e) {
        }

    }
}
