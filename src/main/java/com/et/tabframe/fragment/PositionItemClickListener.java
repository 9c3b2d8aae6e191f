/*
 * Opens PositionMoreActivity for a clicked recommended job. It stores that job's position id and
 * company id in PrefsHelper under "positionId" and "companyId".
 */
package com.et.tabframe.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.et.tabframe.ui.PositionMoreActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class PositionItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendJobListFragment owner;

    PositionItemClickListener(RecommendJobListFragment this$0) {
        owner = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
                owner.startActivity(new Intent(owner.context, PositionMoreActivity.class));
        PrefsHelper.getInstance(owner.context).putInt2("positionId",
                (owner.jobs.get(position - 1)).getPositionId());
        PrefsHelper
                .getInstance(owner.context)
                .putInt2(
                        "companyId",
                        (owner.jobs.get(position - 1))
                                .getCompanyId());
    }
}
