/*
 * On tap, saves the tapped dimension's value as "dimcode" and its key as "dimname" in preferences,
 * the keys CareerPlanCallback also writes, then closes the screen.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatra.commonlib.util.PrefsHelper;

/**
 * Stores the chosen dimension code and name, then closes the screen.
 */
class GuijiItemClickListener implements AdapterView.OnItemClickListener {
    final XuanzeguijiActivity guijiActivity;

    GuijiItemClickListener(XuanzeguijiActivity outer) {
        this.guijiActivity = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // GuijiListCallback puts the code in value and the name in key, so this puts each back
        // under its matching preference key.
        PrefsHelper.getInstance(
                guijiActivity.getApplicationContext()).putString2("dimcode",
                guijiActivity.dimensions.get(position).getValue());
        PrefsHelper.getInstance(
                guijiActivity.getApplicationContext()).putString2("dimname",
                guijiActivity.dimensions.get(position).getKey());
        guijiActivity.finish();
    }
}
