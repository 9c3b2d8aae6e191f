/*
 * Forwards a click to HobbyActivity.saveHobbies; the clicked view itself is not used.
 */
package com.et.tabframe.ui;

import android.view.View;

class HobbySubmitClickListener implements View.OnClickListener {
    final HobbyActivity activity;

    HobbySubmitClickListener(HobbyActivity activity) { this.activity = activity; }

    @Override public void onClick(View view) { activity.saveHobbies(); }
}
