/*
 * Opens EXChaKanDaTuActivity for a tapped picture. It passes the view's tag as "id" and a
 * ForumPost holding only the detail's pic as "bean".
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;

class ViewPictureClickListener implements View.OnClickListener {
    final ExTieZhixiangQingActivity activity;

    ViewPictureClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }


    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, EXChaKanDaTuActivity.class);
        ForumPost forumPost = new ForumPost();
        forumPost.setPic(this.activity.detail.getPic());
        // The tag must be a number in text form, such as "2"; anything else makes parseInt throw
        // before the activity starts.
        intent.putExtra("id", Integer.parseInt(view.getTag().toString()));
        intent.putExtra("bean", forumPost);
        this.activity.context.startActivity(intent);
    }
}
