package com.et.tabframe.ui;

import com.et.tabframe.widget.EmojiGridProvider;

class LetterTabProvider extends EmojiGridProvider {
   final MyLetterActivity activity;

   LetterTabProvider(MyLetterActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public int[] getTabTypes() {
      // This array and the one from getTabResIds are read as pairs, so both must keep the same length
      // and order.
      int[] values = new int[2];
      values[0] = 1;
      values[1] = 2;
      return values;
   }
   
   @Override
   public int[] getTabResIds() {
      int[] values = new int[2];
      values[0] = 2131100063;
      values[1] = 2131100064;
      return values;
   }
}
