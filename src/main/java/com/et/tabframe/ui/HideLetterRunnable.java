/*
 * Hides the city list's letter overlay; CityIndexListener posts it 1500 ms after each letter
 * selection.
 */
package com.et.tabframe.ui;

import android.view.View;

class HideLetterRunnable implements Runnable {

   final CityList host;
   HideLetterRunnable(CityList host) {
       this.host = host;
   }

    @Override
    public void run() {
        host.letterOverlay.setVisibility(View.GONE);
    }
}
