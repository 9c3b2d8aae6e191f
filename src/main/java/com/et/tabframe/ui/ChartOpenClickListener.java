/*
 * Opens EXChaKanDaTuActivity with all the feedback's picture URLs, wrapped in a ForumPost under
 * the extra "bean", and the tapped picture's index under "id".
 */
package com.et.tabframe.ui;

import android.content.Intent;
import android.view.View;

import com.et.tabframe.bean.ForumPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the large picture viewer at the picture whose index is the view's tag.
 */
class ChartOpenClickListener implements View.OnClickListener {
    final YijianXiangqingActivity yijianActivity;

    ChartOpenClickListener(YijianXiangqingActivity outer) {
        this.yijianActivity = outer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(yijianActivity,
                EXChaKanDaTuActivity.class);
        ForumPost forumResInfo = new ForumPost();
        List<String> pictures = new ArrayList<String>();
        for (int i = 0; i < yijianActivity.picUrls.length; i++) {
            pictures.add(yijianActivity.picUrls[i]);
        }
        forumResInfo.setPic(pictures);
        intent.putExtra("bean", forumResInfo);
        // The view tag must hold a decimal integer string, such as "2" for the third picture, or
        // parseInt throws.
        intent.putExtra("id",
                Integer.parseInt(v.getTag().toString()));
        yijianActivity.startActivity(intent);
    }
}
