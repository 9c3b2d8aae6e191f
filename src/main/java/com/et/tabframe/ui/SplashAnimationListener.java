/*
 * Routes away from IndexActivity once its splash animation ends. Areas are loaded first when the
 * cache has none. The saved "userId" preference, defaulting to 0, then goes into App.categoryId
 * and picks the next screen.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.animation.Animation;

import com.et.tabframe.act.App;
import com.zaltatra.commonlib.util.PrefsHelper;

class SplashAnimationListener implements Animation.AnimationListener {

    final IndexActivity activity;

    SplashAnimationListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // load the areas when nothing is cached yet
        try {
            // A null first entry, or an exception such as an empty list's
            // IndexOutOfBoundsException, leads to loadAreas.
            if(this.activity.cacheDao.findAll().get(0) == null) {
                this.activity.loadAreas();
            }
        } catch (Exception e) {
            this.activity.loadAreas();
        }

        App.categoryId = PrefsHelper.getInstance(this.activity.getApplicationContext()).getInt("userId", 0);
        Intent intent;
        // A stored id such as 57 opens NewMainMenuActivity; 0, which is also the value when
        // nothing is saved, opens LoginActivity. Either way the splash screen is finished.
        if(App.categoryId != 0) {
            intent = new Intent(this.activity, NewMainMenuActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}
}
