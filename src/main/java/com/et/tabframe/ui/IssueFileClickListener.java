/*
 * Click handler that opens the issue-file screen through the member-info activity's navigateTo
 * helper.
 */
package com.et.tabframe.ui;

import android.view.View;

class IssueFileClickListener implements View.OnClickListener {

    final MemberInfoActivity activity;

    IssueFileClickListener(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(IssueFileActivity.class);
    }
}
