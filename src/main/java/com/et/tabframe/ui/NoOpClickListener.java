/*
 * Click listener that does nothing; setting it on a view still makes the view take clicks without
 * acting on them.
 */
package com.et.tabframe.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ExTieZhixiangQingActivity activity;

    NoOpClickListener(ExTieZhixiangQingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
    }
}
