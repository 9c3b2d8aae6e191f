/*
 * Handles a tap on an ActivityListAdapter row: it hides the presenter's top bar, shows
 * MainActivity's loading layout, records the row index in the adapter's static selectedPosition,
 * then starts HuoDongXiangQingActivity with the row's post as the "bean" extra.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity;
import com.et.tabframe.ui.HuoDongXiangQingActivity;

import java.io.Serializable;

class ActivityDetailClickListener implements View.OnClickListener {
    private final int position;
    final ActivityListAdapter adapter;

    ActivityDetailClickListener(ActivityListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.presenter.setTopBarVisibility(View.GONE);
        ((MainActivity) adapter.context).findViewById(R.id.loadingLayout).setVisibility(
                View.VISIBLE);

        Intent _intent = new Intent(adapter.context, HuoDongXiangQingActivity.class);
        // The post is looked up in the adapter's current list at click time, so position must
        // still index it. The cast needs ForumPost to be Serializable at runtime, or it throws.
        _intent.putExtra("bean", (Serializable) adapter.items.get(position));
        ActivityListAdapter.selectedPosition = position;

        adapter.context.startActivity(_intent);
    }
}
