/*
 * Opens EXChaKanDaTuActivity for one post, passing the ForumPost as the "bean" extra.
 * ActivityListAdapter attaches it to a row's whole image strip container, so no photo index is
 * sent.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;
import com.et.tabframe.ui.EXChaKanDaTuActivity;

class ActivityImageClickListener implements View.OnClickListener {
    final ActivityListAdapter adapter;
    private final ForumPost bean;

    ActivityImageClickListener(ActivityListAdapter adapter, ForumPost bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent imgIntent = new Intent(adapter.context, EXChaKanDaTuActivity.class);
        imgIntent.putExtra("bean", bean);
        adapter.context.startActivity(imgIntent);
    }
}
