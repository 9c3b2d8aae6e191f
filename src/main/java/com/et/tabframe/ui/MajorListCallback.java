/*
 * Loads majors from the server's reply. On a zero error code, the datas beans are saved through
 * dbHelper and the list is then read back from majorDb: the level "1" entries when parentCode is
 * null, or otherwise the children of parentCode. The result is appended to majors and shown
 * through the adapter. Any failure is swallowed.
 */
package com.et.tabframe.ui;

import com.et.tabframe.bean.MajorBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class MajorListCallback extends ActionCallback<String> {

    final MajorListActivity activity;

    MajorListCallback(MajorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(result);
            int error = json.get("error").getAsInt();
            com.google.gson.JsonArray datas = null;
            if (error == 0) {
                datas = json.get("datas").getAsJsonArray();
                activity.childMajors = JsonUtils.fromJsonList(true, datas, MajorBean.class);
                // Saving before the query means the read-back includes the entries from this
                // reply.
                activity.dbHelper.saveAll(activity.childMajors);
                if (activity.parentCode == null) {
                    activity.cachedMajors = activity.majorDb.findByLevel("1");
                } else {
                    activity.cachedMajors = activity.majorDb.findByParentCode(activity.parentCode);
                }
                // addAll appends, so entries already in majors stay in the list.
                activity.majors.addAll(activity.cachedMajors);
                activity.listView.setAdapter(activity.adapter);
                activity.adapter.setList(activity.majors);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }
}
