/*
 * Supplies IssueActivity's emoji grid with two tabs, types 1 and 2, each with a resource id at the
 * same array position.
 */
package com.et.tabframe.ui;

import com.et.tabframe.widget.EmojiGridProvider;

class IssueTabProvider extends EmojiGridProvider {

    final IssueActivity activity;

    IssueTabProvider(IssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public int[] getTabTypes() {
        return new int[] { 1, 2};
    }

    @Override
    public int[] getTabResIds() {
        return new int[] { 2131100063, 2131100064};
    }
}
