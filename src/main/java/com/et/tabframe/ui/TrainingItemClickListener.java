/*
 * Item click listener for the training list in GengduoPeixunActivity; taps are accepted and do
 * nothing.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.AdapterView;

class TrainingItemClickListener implements AdapterView.OnItemClickListener {
    final GengduoPeixunActivity activity;

    TrainingItemClickListener(GengduoPeixunActivity activity) { this.activity = activity; }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
}
