/*
 * On click, builds an intent for AddNewProjectActivity, keeps it in ProjectActivity's intent
 * field, and starts it.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

class ProjectAddClickListener implements View.OnClickListener {

    final ProjectActivity activity;

    ProjectAddClickListener(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, AddNewProjectActivity.class);
        activity.startActivity(activity.intent);
    }

}
