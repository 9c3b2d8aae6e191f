/*
 * Apply button handler for PositionDetailFragment: acts only while applyState is 0, sending the
 * apply request and then, without waiting for its reply, reloading the detail.
 */
package com.et.tabframe.fragment;

import android.view.View;

class DetailApplyClickListener implements View.OnClickListener {
    final PositionDetailFragment owner;

    DetailApplyClickListener(PositionDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.applyState == 0) {
            owner.applyPosition();

            owner.loadDetail();
        }
    }
}
