/*
 * On click, starts GengduojianyiActivity and passes the assessment screen's dimCode as the
 * "dimCode" extra. The value is read at click time, so the current one is sent.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class MoreAdviceClickListener implements View.OnClickListener {

   final CepingXiangActivity host;
   MoreAdviceClickListener(CepingXiangActivity host) {
       this.host = host;
   }

    @Override
    public void onClick(View view) {
    	Intent intent = new Intent();
    	intent.setClass(host, GengduojianyiActivity.class);
    	intent.putExtra("dimCode", host.dimCode);
    	host.startActivity(intent);
    }

}
