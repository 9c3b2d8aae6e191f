/*
 * Click handler for the first row of PositionListAdapter2. It saves the row's name and code under
 * the same search keys as PositionSearchLeafListener, but with level "0". It then finishes the
 * PositionLsitActivity that the adapter's context must be.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.PositionLsitActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

	class PositionSearchListener implements View.OnClickListener {
		final PositionListAdapter2 positionAdapter;
		private final int position;

		PositionSearchListener(PositionListAdapter2 adapter, int position) {
			positionAdapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			PrefsHelper.getInstance(positionAdapter.context).putString2("seachjobpositionname",positionAdapter.list.get(position).getPositionName());
			PrefsHelper.getInstance(positionAdapter.context).putString2("seachjobpositioncode",
					positionAdapter.list.get(position).getPositionCode());
			PrefsHelper.getInstance(positionAdapter.context).putString2("seachjobpositionlevel",
					"0");
			((PositionLsitActivity) positionAdapter.context).finish();
		}
	}
