/*
 * Click handler for a row without child positions. It stores the row's name and code in
 * preferences as the search position and sets the level to "1". It then finishes the screen; the
 * cast requires the adapter's context to be a PositionLsitActivity.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.PositionLsitActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

	class PositionSearchLeafListener implements View.OnClickListener {
		final PositionListAdapter2 positionAdapter;
		private final int position;

		PositionSearchLeafListener(PositionListAdapter2 adapter, int position) {
			positionAdapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			PrefsHelper.getInstance(positionAdapter.context).putString2("seachjobpositionname",
					positionAdapter.list.get(position).getPositionName());
			PrefsHelper.getInstance(positionAdapter.context).putString2("seachjobpositioncode",
					positionAdapter.list.get(position).getPositionCode());
			PrefsHelper.getInstance(positionAdapter.context).putString2("seachjobpositionlevel",
					"1");
			
			((PositionLsitActivity) positionAdapter.context).finish();
		}
	}
