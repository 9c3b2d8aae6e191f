/*
 * Handles the server reply to a praise request from ActivityPraiseClickListener. When "error" is
 * 0, it reads datas[0].praiseNum, writes it into the captured holder and ForumPost, and redraws
 * through the listener's adapter; a non-zero error changes nothing.
 */
package com.et.tabframe.adapter;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.et.tabframe.bean.ForumPost;
import com.google.gson.JsonObject;

class ActivityPraiseCallback extends ActionCallback<String> {
    private final ActivityViewHolder holder;
    private final ForumPost bean;
    final ActivityPraiseClickListener listener;

    ActivityPraiseCallback(ActivityPraiseClickListener listener, ActivityViewHolder holder, ForumPost bean) {
        this.listener = listener;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onResult(String response) {
        try {
            JsonObject jsonUser = JsonUtils.parseJsonObject(response);
            int error = jsonUser.get("error").getAsInt();
            if(error == 0){
                // Expected shape is {"error":0,"datas":[{"praiseNum":N}]}. A missing key or an
                // empty array throws, is only logged, and leaves the shown count unchanged.
                int praiseNum = jsonUser.get("datas").getAsJsonArray().get(0).getAsJsonObject().get("praiseNum").getAsInt();
                holder.praiseCount.setText(praiseNum + "");
                bean.setPraise(praiseNum);
                listener.adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable, String errMsg) {
    }
}
