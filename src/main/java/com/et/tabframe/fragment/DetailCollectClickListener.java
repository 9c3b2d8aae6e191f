/*
 * Collect button handler for PositionDetailFragment: sends the collect toggle, then immediately
 * requests the detail again so collectState and the label are refreshed.
 */
package com.et.tabframe.fragment;

import android.view.View;

class DetailCollectClickListener implements View.OnClickListener {
    final PositionDetailFragment owner;

    DetailCollectClickListener(PositionDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleCollect();
        owner.loadDetail();
    }
}
