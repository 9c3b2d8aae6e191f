/*
 * Supplies the emoji grid of HuoDongXiangQingActivity with two tabs, types 1 and 2, each with a
 * resource id at the same array position.
 */
package com.et.tabframe.ui;

import com.et.tabframe.widget.EmojiGridProvider;

class EmojiTabProvider extends EmojiGridProvider {

    final HuoDongXiangQingActivity activity;

    EmojiTabProvider(HuoDongXiangQingActivity activity) {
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
