/*
 * Describes the emoji grid tabs: two tab types and their matching values, paired by array index.
 */
package com.et.tabframe.ui;

import com.et.tabframe.widget.EmojiGridProvider;

class SuggestEmojiConfig extends EmojiGridProvider {
    final SuggestActivity activity;

    SuggestEmojiConfig(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public int[] getTabTypes() {
        return new int[]{1, 2};
    }

    @Override
    public int[] getTabResIds() {
        // Index 0 belongs to type 1 and index 1 to type 2, so the two arrays must keep the same
        // length and order.
        return new int[]{
                2131100063, 2131100064
        };
    }

}
