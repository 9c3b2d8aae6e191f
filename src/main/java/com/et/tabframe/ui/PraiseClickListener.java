/*
 * Sends a praise request for the open post, built from its id and from App.categoryId, which
 * SplashAnimationListener fills from the saved "userId" preference. PraiseCallback applies the
 * reply.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.et.tabframe.act.App;
import com.et.tabframe.net.ApiRequestBuilder;

class PraiseClickListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    PraiseClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = ApiRequestBuilder.buildActivityPraise(App.categoryId, this.activity.post.getId());
        ((App)App.getInstance()).getApiClient().request(url, new PraiseCallback(this));
    }
}
