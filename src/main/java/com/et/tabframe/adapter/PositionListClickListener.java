/*
 * Handles a tap on a position that has children. It saves the name under position and the code
 * under both positioncode and code1, then starts PositionZiShixiActivity and finishes the current
 * list screen. The adapter's context must be a PositionLsitShiXiActivity for both casts to
 * succeed.
 */
package com.et.tabframe.adapter;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.PositionBean;
import com.et.tabframe.ui.PositionLsitShiXiActivity;
import com.et.tabframe.ui.PositionZiShixiActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class PositionListClickListener implements View.OnClickListener {
    final PositionAdapter adapter;
    private final int position;

    PositionListClickListener(PositionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        PrefsHelper.getInstance(adapter.context).putString2("position",
                ((PositionBean) adapter.list.get(position)).getPositionName());
        PrefsHelper.getInstance(adapter.context).putString2("positioncode",
                ((PositionBean) adapter.list.get(position)).getPositionCode());
        PrefsHelper.getInstance(adapter.context).putString2("code1",
                ((PositionBean) adapter.list.get(position)).getPositionCode());
        ((PositionLsitShiXiActivity) adapter.context).startActivity(new Intent(
                adapter.context, PositionZiShixiActivity.class));
        ((PositionLsitShiXiActivity) adapter.context).finish();
    }
}
