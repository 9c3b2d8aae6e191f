/*
 * Opens the add-education screen through the list activity's openActivity helper when the bound
 * view is clicked.
 */
package com.et.tabframe.ui;

import android.view.View;

class EducationAddClickListener implements View.OnClickListener {

    final EducationActivity activity;

    EducationAddClickListener(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(AddNewEducationActivity.class);
    }
}
