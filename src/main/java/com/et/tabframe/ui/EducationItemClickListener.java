/*
 * Opens the education editing screen for a tapped row, passing that row's education id under the
 * "educationid" extra.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class EducationItemClickListener implements AdapterView.OnItemClickListener {

    final EducationActivity activity;

    EducationItemClickListener(EducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, ModifyEducationActivity.class);
        // position is used as an index into activity.items, so the rows shown must come from that
        // same list.
        intent.putExtra("educationid", activity.items.get(position).getEducationId());
        activity.startActivity(intent);
    }
}
