package com.et.tabframe.ui;

import android.view.View;

/**
 * Hands the entered description back to AddNewWorkExpActivity and closes the screen.
 */
class AddExperienceSaveClickListener implements View.OnClickListener {
    final AddjingyanActivity addExperienceActivity;

    AddExperienceSaveClickListener(AddjingyanActivity outer) {
        this.addExperienceActivity = outer;
    }

    @Override
    public void onClick(View v) {
        // The static field carries the text back; SaveWorkExpCallback clears it after a successful
        // save.
        AddNewWorkExpActivity.workDesc = addExperienceActivity.descEdit
                .getText().toString();
        addExperienceActivity.finish();
    }
}
