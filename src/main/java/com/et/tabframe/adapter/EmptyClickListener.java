/*
 * Gives PostListAdapter2's photo strip container a click handler with no effect, replacing any
 * listener left from an earlier bind.
 */
package com.et.tabframe.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
   final PostListAdapter2 adapter;

   EmptyClickListener(PostListAdapter2 adapter) {
       this.adapter = adapter;
   }

   @Override
   public void onClick(View v) {
       // DO NOTHING
   }
}
