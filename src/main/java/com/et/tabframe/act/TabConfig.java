/*
 * Supplies EmojiGridProvider with two tabs, types 1 and 2, each matched by array position to a
 * resource ID.
 */
package com.et.tabframe.act;

import com.et.tabframe.widget.EmojiGridProvider;

class TabConfig extends EmojiGridProvider {
    final MainActivity1 owner;

    TabConfig(MainActivity1 main) {
        owner = main;
    }

    @Override
    public int[] getTabTypes() {
        return new int[]{1, 2};
    }

    @Override
    public int[] getTabResIds() {
        return new int[]{2131100063, 2131100064};
    }
}
