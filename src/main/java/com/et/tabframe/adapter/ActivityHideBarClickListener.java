/*
 * Reverses ActivityDetailClickListener's visibility changes when a row's close button is tapped:
 * the presenter's top bar is shown again and MainActivity's loading layout is hidden.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.R;
import com.et.tabframe.act.MainActivity;

class ActivityHideBarClickListener implements View.OnClickListener {
    final ActivityListAdapter adapter;

    ActivityHideBarClickListener(ActivityListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.presenter.setTopBarVisibility(View.VISIBLE);
        ((MainActivity) adapter.context).findViewById(R.id.loadingLayout).setVisibility(
                View.GONE);
    }
}
