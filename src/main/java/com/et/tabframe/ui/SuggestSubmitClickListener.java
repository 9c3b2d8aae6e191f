/*
 * Checks that title and content are non-empty, then starts the image uploads and calls submit
 * right away. Each successful upload callback calls submit again.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

class SuggestSubmitClickListener implements View.OnClickListener {

    final SuggestActivity activity;

    SuggestSubmitClickListener(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        // Only an exactly empty string is refused; text of only spaces passes.
        if ( activity.titleEdit.getText().toString().equals( "" ) ) {
            Toast.makeText( activity, "标题输入不能为空！！！", Toast.LENGTH_SHORT ).show();
        } else if ( activity.contentEdit.getText().toString().equals( "" ) ) {
            Toast.makeText( activity, "内容输入不能为空！！！", Toast.LENGTH_SHORT ).show();
        } else {
            activity.uploadImages();
            activity.submit();
        }
    }

}
