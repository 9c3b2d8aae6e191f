/*
 * Sends a praise request when a row's praise button is tapped. The request is built from the
 * app-wide App.categoryId and the post's id, and the reply goes to an ActivityPraiseCallback tied
 * to the same row holder and post.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.act.App;
import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.net.ApiRequestBuilder;

class ActivityPraiseClickListener implements View.OnClickListener {
    private final ForumPost bean;
    private final ActivityViewHolder holder;
    final ActivityListAdapter adapter;

    ActivityPraiseClickListener(ActivityListAdapter adapter, ForumPost bean, ActivityViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String req = ApiRequestBuilder.buildActivityPraise(App.categoryId, bean.getId());
        ((App) App.getInstance()).getApiClient().request(req, new ActivityPraiseCallback(this, holder, bean));
    }
}
