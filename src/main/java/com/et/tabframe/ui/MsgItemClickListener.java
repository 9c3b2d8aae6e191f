/*
 * Opens a tapped message in WebActivity, passing url, title and pic extras taken from whichever
 * list the activity is showing.
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MsgItemClickListener implements AdapterView.OnItemClickListener {

    final MsgListActivity activity;

    MsgItemClickListener(MsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, WebActivity.class);
        // listState 1 reads from messages and 2 reads from notices; any other state starts
        // WebActivity with no extras.
        if (activity.listState == 1) {
            // Positions are shifted by one, so the row at position 3 reads entry 2 of the list.
            intent.putExtra("url", activity.messages.get(position - 1).getNoticeUrl());
            intent.putExtra("title", activity.messages.get(position - 1).getNoticeTitle());
            intent.putExtra("pic", activity.messages.get(position - 1).getNoticePic());
        } else if (activity.listState == 2) {
            intent.putExtra("url", activity.notices.get(position - 1).getUrl());
            intent.putExtra("title", activity.notices.get(position - 1).getTitle());
            // In the notice list, the pic extra is sent only when listType is 2001.
            if(activity.listType == 2001){
                intent.putExtra("pic", activity.notices.get(position - 1).getPic());
            }
        }
        activity.startActivity(intent);
    }
}
