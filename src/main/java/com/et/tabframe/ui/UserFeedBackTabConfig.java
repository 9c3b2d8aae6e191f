/*
 * Supplies the emoji grid provider with two tab types, 1 and 2. They pair by position with the
 * camera and album button ids.
 */
package com.et.tabframe.ui;

import com.et.tabframe.R;
import com.et.tabframe.widget.EmojiGridProvider;

/**
 * Description:表情的配置
 */
class UserFeedBackTabConfig extends EmojiGridProvider {

    final UserFeedBackActivity activity;

    UserFeedBackTabConfig(UserFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public int[] getTabTypes() {
        return new int[] { 1, 2 };
    }

    @Override
    public int[] getTabResIds() {
        return new int[] { R.id.btn_camera, R.id.btn_album };
    }

}
