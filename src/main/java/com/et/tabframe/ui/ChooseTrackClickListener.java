/*
 * On click, opens XuanzeguijiActivity from ChengzhangGuijiActivity with a plain explicit intent
 * that has no extras, without finishing the current screen.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class ChooseTrackClickListener implements View.OnClickListener {

   final ChengzhangGuijiActivity host;
   ChooseTrackClickListener(ChengzhangGuijiActivity host) {
       this.host = host;
   }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host, XuanzeguijiActivity.class);
        host.startActivity(intent);
    }

}
