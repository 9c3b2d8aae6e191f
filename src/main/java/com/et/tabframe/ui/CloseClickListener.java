/*
 * Finishes EXChaKanDaTuActivity when the attached view is clicked, returning to the screen that
 * started it.
 */
package com.et.tabframe.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

   final EXChaKanDaTuActivity host;
   CloseClickListener(EXChaKanDaTuActivity host) {
       this.host = host;
   }

    @Override
    public void onClick(View v) {
        host.finish();
    }

}
