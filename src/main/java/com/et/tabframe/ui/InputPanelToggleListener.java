/*
 * Toggles addImageHint in HuoDongXiangQingActivity. Showing it hides imageListView and
 * emptyImageHint, unchecks panelCheckBox (its change listener fires if it was checked) and closes
 * the soft keyboard through inputEdit's window token. Hiding it changes nothing else.
 */
package com.et.tabframe.ui;

import android.view.View;

class InputPanelToggleListener implements View.OnClickListener {

    final HuoDongXiangQingActivity activity;

    InputPanelToggleListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.addImageHint.getVisibility() == View.GONE) {
            activity.addImageHint.setVisibility(View.VISIBLE);
            activity.imageListView.setVisibility(View.GONE);
            activity.emptyImageHint.setVisibility(View.GONE);
            activity.panelCheckBox.setChecked(false);
            activity.inputMethodManager.hideSoftInputFromWindow(activity.inputEdit.getWindowToken(), 0);
        } else {
            activity.addImageHint.setVisibility(View.GONE);
        }

    }
}
