/*
 * Supplies the emoji grid with two tab types, 1 and 2, matched by position with a selected and a
 * normal tab indicator drawable.
 */
package com.et.tabframe.ui;

import com.et.tabframe.R;
import com.et.tabframe.widget.EmojiGridProvider;

class IssueEventEmojiSpecProvider extends EmojiGridProvider {
    final IssueEventActivity a;
    
    //构造器，传参
    IssueEventEmojiSpecProvider(IssueEventActivity a) {
        this.a=a;
    }

    @Override
    public int[] getTabTypes() {
        return new int[]{1, 2};
    }

    @Override
    public int[] getTabResIds() {
        return new int[]{R.drawable.bg_tab_indicator_selected, R.drawable.bg_tab_indicator_normal};
    }
}
