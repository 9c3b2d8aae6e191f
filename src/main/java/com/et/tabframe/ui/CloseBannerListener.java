/*
 * On click, hides the home page's guide layout by setting it to GONE, so it no longer takes up
 * space.
 */
package com.et.tabframe.ui;

import android.view.View;

class CloseBannerListener implements View.OnClickListener {

   final CPHomePageActivity host;
   CloseBannerListener(CPHomePageActivity host) {
       this.host = host;
   }
    @Override
    public void onClick(View v) {
        host.guideLayout.setVisibility(View.GONE);
    }

}
