/*
 * Handles a tap on a position that has no children. It stores the position's name and code, with
 * level 1, under the job-search preference keys, sets the position-chosen flag, then closes the
 * list screen. The adapter's context must be a PositionLsitShiXiActivity, or the cast before
 * finish fails.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.ui.PositionLsitShiXiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class PositionChooseClickListener implements View.OnClickListener {
    final PositionAdapter adapter;
    private final int position;

    PositionChooseClickListener(PositionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        PrefsHelper.getInstance(adapter.context).putBoolean2("positionchoose",
                true);
        PrefsHelper.getInstance(adapter.context).putString2("seachjobpositionname",
                ((PositionBean) adapter.list.get(position)).getPositionName());
        PrefsHelper.getInstance(adapter.context).putString2("seachjobpositioncode",
                ((PositionBean) adapter.list.get(position)).getPositionCode());
        PrefsHelper.getInstance(adapter.context).putString2(
                "seachjobpositionlevel", "1");
        ((PositionLsitShiXiActivity) adapter.context).finish();
    }
}
