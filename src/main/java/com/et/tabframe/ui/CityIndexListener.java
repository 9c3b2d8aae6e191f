/*
 * Jumps the city list to a tapped index letter and briefly shows that letter in an overlay.
 * Letters with no entry in letterIndex are ignored.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.et.tabframe.bean.SelectListener;

class CityIndexListener implements SelectListener {

   final CityList host;
   CityIndexListener(CityList host) {
       this.host = host;
   }

    @Override
    public void onSelect(String text) {
        if (host.letterIndex.get(text) != null) {
            int i = host.letterIndex.get(text);
            host.listView.setSelection(i);
            host.letterOverlay.setText(host.letters[i]);
            host.letterOverlay.setVisibility(View.VISIBLE);
            // Removing the pending hide first restarts the 1500 ms timer, so quick taps keep the
            // overlay visible until 1500 ms after the last one.
            host.handler.removeCallbacks(host.hideRunnable);
            host.handler.postDelayed(host.hideRunnable, 1500);
        }
        
    }

}
