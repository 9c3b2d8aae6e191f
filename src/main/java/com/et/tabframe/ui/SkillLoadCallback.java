/*
 * Parses the skill list reply into SkillActivity.skills and prefills the skill input with the
 * first entry's text. A non-zero error code is shown as a toast with the bare number. Parse
 * failures go through onError, which shows a network failure toast.
 */
package com.et.tabframe.ui;

import android.widget.Toast;

import com.et.tabframe.bean.SkillBean;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class SkillLoadCallback extends ActionCallback<String> {

    final SkillActivity    activity;

    SkillLoadCallback( SkillActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onResult( String result ) {
        try {
            JsonObject jsonObject = JsonUtils.parseJsonObject( result );
            int errorCode = jsonObject.get( "error" ).getAsInt();
            if ( errorCode == 0 ) {
                JsonArray jsonArray = jsonObject.get( "datas" ).getAsJsonArray();
                // The field is replaced outright, so an empty "datas" array leaves skills empty
                // and the input untouched.
                activity.skills = JsonUtils.fromJsonList( true, jsonArray, SkillBean.class );
                if ( activity.skills.size() > 0 ) {
                    final SkillBean skillData = activity.skills.get( 0 );
                    if ( skillData != null ) {
                        activity.skillInput.setText( skillData.getSkill() );
                        // The cursor is placed after the last character, so typing continues the
                        // loaded text.
                        activity.skillInput.setSelection( activity.skillInput.getText().toString().length() );
                    }
                }
            } else {
                // Only the numeric code is shown, for example "3" for error 3.
                Toast.makeText( activity, errorCode + "", Toast.LENGTH_LONG ).show();
            }
        } catch ( Exception e ) {
            // The raw reply is passed as the message, but onError ignores both arguments.
            onError( e, result );
        }
    }

    @Override
    public void onError( final Throwable e, String error ) {
        Toast.makeText( activity, "网络连接失败", Toast.LENGTH_LONG ).show();
    }

}
