/*
 * Click handler that passes the home page's context to AssessmentShareHelper.share, so tapping the
 * attached view starts sharing.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.et.tabframe.act.AssessmentShareHelper;

class ActionClickListener implements View.OnClickListener {

   final CPHomePageActivity host;
   ActionClickListener(CPHomePageActivity host) {
       this.host = host;
   }
    @Override
    public void onClick(View v) {
        AssessmentShareHelper.share(host.context);
    }

}
