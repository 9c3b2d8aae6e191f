/*
 * Opens IssueActivity on click, starting it from the activity held by the ListLoadCallback that
 * created this listener.
 */
package com.et.tabframe.act;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.ui.IssueActivity;

class IssueOpenListener implements View.OnClickListener {
    final ListLoadCallback owner;

    IssueOpenListener(ListLoadCallback listLoadCallback) {
        owner = listLoadCallback;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, IssueActivity.class);
        owner.activity.startActivity(intent);
    }
}
