/*
 * Shows titleHintView whenever titleEdit is not focused, whichever view reported the focus change.
 */
package com.et.tabframe.ui;

import android.view.View;

class SuggestTitleFocusListener implements View.OnFocusChangeListener {
    final SuggestActivity activity;

    SuggestTitleFocusListener(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange( final View v, final boolean hasFocus ) {
        if ( activity.titleEdit.isFocused() ) {
            activity.titleHintView.setVisibility( View.GONE );
        } else {
            activity.titleHintView.setVisibility( View.VISIBLE );
        }
    }
}
