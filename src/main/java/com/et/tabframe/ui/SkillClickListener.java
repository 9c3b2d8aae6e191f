/*
 * Forwards a click to SkillActivity.submitSkill.
 */
package com.et.tabframe.ui;

import android.view.View;

class SkillClickListener implements View.OnClickListener {

    final SkillActivity activity;

    SkillClickListener( SkillActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        activity.submitSkill();
    }

}
