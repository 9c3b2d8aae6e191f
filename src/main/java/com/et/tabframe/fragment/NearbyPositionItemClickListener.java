/*
 * Opens PositionMoreActivity for a clicked nearby position. It stores that position's id and
 * company id in PrefsHelper under "positionId" and "companyId".
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class NearbyPositionItemClickListener implements AdapterView.OnItemClickListener {
    final NearbyPositionFragment owner;

    NearbyPositionItemClickListener(NearbyPositionFragment this$0) {
        owner = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
            long arg3) {
        Intent detailIntent = new Intent();
        detailIntent.setClass(owner.context, PositionMoreActivity.class);
        owner.startActivity(detailIntent);
        PrefsHelper.getInstance(owner.context).putInt2("positionId",
                owner.positions.get(arg2 - 1).getPositionId());
        PrefsHelper
                .getInstance(owner.context)
                .putInt2(
                        "companyId",
                        owner.positions.get(arg2 - 1)
                                .getCompanyId());

    }
}
