/*
 * Retry handler set on the list's error view: it shows loading, then forces a refresh so
 * loadPositions asks for page 1 again.
 */
package com.et.tabframe.fragment;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {

	final PositionListFragment owner;

	EmptyViewClickListener(PositionListFragment fragment) {
		super();
		this.owner = fragment;
	}

    @Override
	public void onClick(View v) {
		owner.showLoading();
		owner.refreshing = true;
		owner.loadPositions();
	}
}
