/*
 * Handles the reply to a skill save. It hides the loading view, then closes SkillActivity on error
 * code 0 or shows a failure toast otherwise.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class SkillSaveCallback extends ActionCallback<String> {

    final SkillActivity    activity;

    SkillSaveCallback( SkillActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult( String result ) {
        // Loading is hidden before parsing, so it closes on success, failure and exceptions alike.
        activity.hideLoading();
        try {
            // A missing "error" field or unparsable JSON throws and is reported as a failed
            // save.
            if ( JsonUtils.parseJsonObject( result ).get( "error" ).getAsInt() == 0 ) {
                Toast.makeText( activity, "保存成功", Toast.LENGTH_SHORT ).show();
                // finish follows the success toast; the toast is tied to the activity context
                // passed to makeText.
                activity.finish();
            } else {
                Toast.makeText( activity, "保存失败", Toast.LENGTH_LONG ).show();
            }
        } catch ( Exception e ) {
            Toast.makeText( activity, "保存失败", Toast.LENGTH_LONG ).show();
        }
    }

    @Override
    public void onError( final Throwable e, String error ) {
        activity.hideLoading();
        Toast.makeText( activity, "网络连接失败", Toast.LENGTH_LONG ).show();
    }

}
