/*
 * When the submit view is tapped, passes the current nameInput text, unchecked and possibly empty,
 * to the activity's updateName.
 */
package com.et.tabframe.ui;

import android.view.View;

/**
 * Submits the entered resume name.
 */
class JianlimingSubmitClickListener implements View.OnClickListener {
    final XiugaiJianlimingActivity jianlimingActivity;

    JianlimingSubmitClickListener(XiugaiJianlimingActivity outer) {
        this.jianlimingActivity = outer;
    }

    @Override
    public void onClick(View v) {
        jianlimingActivity.updateName(jianlimingActivity.nameInput.getText()
                .toString());
    }
}
