/*
 * Click handler for a NatureListAdapter row: it marks a choice as made, stores the chosen name and
 * code in preferences, and finishes the screen that owns the adapter.
 */
package com.et.tabframe.adapter;

import android.view.View;

import com.et.tabframe.ui.NatureLsitActivity;
import com.zaltatra.commonlib.util.PrefsHelper;

class NatureSelectListener implements View.OnClickListener {
        final NatureListAdapter adapter;
        private final int position;

        NatureSelectListener(NatureListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        	
        	
        	// The cast below requires the adapter's context to be a NatureLsitActivity, otherwise
        	// it throws ClassCastException.
        	PrefsHelper.getInstance(adapter.context).putBoolean2("applynaturechoose",true);
        	PrefsHelper.getInstance(adapter.context).putString2("applynature", adapter.list.get(position).getName());
        	PrefsHelper.getInstance(adapter.context).putString2("applynaturecode", adapter.list.get(position).getCode());
        	
        	((NatureLsitActivity) adapter.context).finish();
        }
}
