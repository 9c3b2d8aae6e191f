/*
 * Removes one photo after the delete prompt, in both the bitmap list and the photo strip. It hides
 * the photo hint once no thumbnails remain.
 */
package com.et.tabframe.ui;

import android.view.View;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class SuggestImageDeleteCallback extends ActionCallback<Object> {
    private final View       v;
    final SuggestImageLongClickListener listener;

    SuggestImageDeleteCallback(final SuggestImageLongClickListener listener, View v) {
        this.listener = listener;
        this.v = v;
    }

    @Override
    public void onResult( Object result ) {
        // The bitmap is matched by the view's tag object, not by position, so order changes do not
        // matter.
        listener.activity.selectedBitmaps.remove( v.getTag() );
        listener.activity.photoContainer.removeView( v );
        if ( listener.activity.photoContainer.getChildCount() < 1 ) {
            listener.activity.photoHintView.setVisibility( View.GONE );
        }
    }
}
