/*
 * On a row tap, saves the chosen job's position id in preferences under "positionId", then opens
 * PositionMoreActivity with the job's nature as a "jobtype" string extra.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatra.commonlib.util.PrefsHelper;
import com.et.tabframe.bean.RecommendJobBean;

class PositionItemClickListener implements AdapterView.OnItemClickListener {

   final CompanyPositionActivity host;
   PositionItemClickListener(CompanyPositionActivity host) {
       this.host = host;
   }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The row position is one ahead of the positions index, so row 1 maps to positions.get(0).
        // The id reaches the next screen through preferences, not the intent.
        PrefsHelper.getInstance(host).putInt2("positionId", ((RecommendJobBean) host.positions.get(position - 1)).getPositionId());
        Intent intent = new Intent();
        intent.putExtra("jobtype", ((RecommendJobBean) host.positions.get(position - 1)).getPositionNature()+"");
        intent.setClass(host, PositionMoreActivity.class);
        host.startActivity(intent);
    }

}
