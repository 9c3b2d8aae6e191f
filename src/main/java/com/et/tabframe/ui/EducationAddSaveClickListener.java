package com.et.tabframe.ui;

import android.view.View;

/**
 * Hands the entered major description back to AddNewEducationActivity and closes the screen.
 */
class EducationAddSaveClickListener implements View.OnClickListener {
    final ZhuanyeMiaoshuAddActivity zhuanyeAddActivity;

    EducationAddSaveClickListener(ZhuanyeMiaoshuAddActivity outer) {
        this.zhuanyeAddActivity = outer;
    }

    @Override
    public void onClick(View v) {
        // Handed back through the static field before finish(); an empty field stores an empty
        // string.
        AddNewEducationActivity.description = zhuanyeAddActivity.descriptionEdit
                .getText().toString();
        zhuanyeAddActivity.finish();
    }
}
