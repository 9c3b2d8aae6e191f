/*
 * When the action delivers its result, whatever its value, this opens EvaluatIntroductActivity and
 * finishes the home page, so pressing back does not return to it.
 */
package com.et.tabframe.ui;

import android.content.Intent;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class IntroductCallback extends ActionCallback<Object> {

   final CPHomePageActivity host;
   IntroductCallback(CPHomePageActivity host) {
       this.host = host;
   }
    @Override
    public void onResult(Object result) {   
        Intent intent = new Intent(host, EvaluatIntroductActivity.class);
        host.startActivity(intent);
        host.finish();
    }

}
