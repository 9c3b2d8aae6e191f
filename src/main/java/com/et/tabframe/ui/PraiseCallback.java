/*
 * Applies the reply to a praise request from PraiseClickListener. On error 0, the first "datas"
 * element's praiseNum goes to the count text, the open post and the shared list adapter's selected
 * item, and then the adapter is told to redraw.
 */
package com.et.tabframe.ui;

import java.util.List;

import com.et.tabframe.adapter.ActivityListAdapter;
import com.et.tabframe.bean.ForumPost;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class PraiseCallback extends ActionCallback<String> {

    final PraiseClickListener owner;

    PraiseCallback(PraiseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String response) {
        try {
            com.google.gson.JsonObject json = JsonUtils.parseJsonObject(response);
            if(json.get("error").getAsInt() == 0) {
                int praiseNum = json.get("datas").getAsJsonArray().get(0).getAsJsonObject().get("praiseNum").getAsInt();
                this.owner.activity.praiseCountText.setText(praiseNum + "");
                this.owner.activity.post.setPraise(praiseNum);
                List<ForumPost> posts = ActivityListAdapter.getInstance().getItems();
                ActivityListAdapter.getInstance();
                // getSelectedPosition must still point at the post shown here, or the count lands
                // on another row.
                posts.get(ActivityListAdapter.getSelectedPosition()).setPraise(praiseNum);
                ActivityListAdapter.getInstance().notifyDataSetChanged();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable error, String message) {}
}
