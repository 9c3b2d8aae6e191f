package com.et.tabframe.ui;

import android.view.View;

/**
 * Hands the edited description back to ModifyExperienceActivity and closes the screen.
 */
class ExperienceSaveClickListener implements View.OnClickListener {
    final XiugaijingyanActivity experienceActivity;

    ExperienceSaveClickListener(XiugaijingyanActivity outer) {
        this.experienceActivity = outer;
    }

    @Override
    public void onClick(View v) {
        // The text travels back through a static field, so it is set before finish() closes this
        // screen.
        ModifyExperienceActivity.jobDesc = experienceActivity.descInput
                .getText().toString();
        experienceActivity.finish();
    }
}
