/*
 * Opens EditProjectSufferActivity for the tapped row and passes that project's id in the extra
 * projectId.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ProjectItemClickListener implements AdapterView.OnItemClickListener {

    final ProjectActivity activity;

    ProjectItemClickListener(ProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.intent = new Intent(activity,
                EditProjectSufferActivity.class);
        // The row position indexes projects directly, so the adapter's rows must stay in the same
        // order as activity.projects.
        activity.intent.putExtra("projectId", activity.projects.get(position).getProjectId());
        activity.startActivity(activity.intent);
    }

}
