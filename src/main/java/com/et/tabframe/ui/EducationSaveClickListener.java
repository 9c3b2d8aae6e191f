package com.et.tabframe.ui;

import android.view.View;

/**
 * Hands the edited major description back to ModifyEducationActivity and closes the screen.
 */
class EducationSaveClickListener implements View.OnClickListener {
    final ZhuanyeMiaoshuActivity zhuanyeActivity;

    EducationSaveClickListener(ZhuanyeMiaoshuActivity outer) {
        this.zhuanyeActivity = outer;
    }

    @Override
    public void onClick(View v) {
        // The text is handed back through a static field and must be set before finish() closes
        // the screen.
        ModifyEducationActivity.majorDescription = zhuanyeActivity.descriptionEdit
                .getText().toString();
        zhuanyeActivity.finish();
    }
}
