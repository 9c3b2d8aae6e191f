/*
 * Click handler for a PositionListAdapter2 row that has child positions. It stores the row's name
 * and code in preferences, then opens PositionZiActivity and closes the current list screen.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.PositionLsitActivity;
import com.et.tabframe.ui.PositionZiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

	class PositionDrillListener implements View.OnClickListener {
		final PositionListAdapter2 positionAdapter;

		private final int position;

		PositionDrillListener(PositionListAdapter2 adapter, int position) {
			positionAdapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			PrefsHelper.getInstance(positionAdapter.context).putString2("position",
					positionAdapter.list.get(position).getPositionName());
			PrefsHelper.getInstance(positionAdapter.context).putString2("positioncode",
					positionAdapter.list.get(position).getPositionCode());
			// The code is also saved under "code1", the same key AreaSelectListener writes, so
			// whichever selection ran last holds that key. The casts below require the adapter's
			// context to be a PositionLsitActivity.
			PrefsHelper.getInstance(positionAdapter.context).putString2("code1",
					positionAdapter.list.get(position).getPositionCode());

			((PositionLsitActivity) positionAdapter.context)
					.startActivity(new Intent(positionAdapter.context,
							PositionZiActivity.class));
			((PositionLsitActivity) positionAdapter.context).finish();
		}
	}
