/*
 * When the bound view is clicked, starts the screen for adding a new work experience entry from
 * the owning work experience activity.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class AddWorkExpClickListener implements View.OnClickListener {

    final WorkExperienceActivity activity;

    AddWorkExpClickListener(WorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddNewWorkExpActivity.class);
        activity.startActivity(intent);
    }

}
