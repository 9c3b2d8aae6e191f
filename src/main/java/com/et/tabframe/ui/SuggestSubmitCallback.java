package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

//上传
class SuggestSubmitCallback extends ActionCallback<String> {
    /**
     * Only error code 0 reacts. It clears both fields, dismisses the progress dialog and closes
     * the screen. Other codes leave everything as it is.
     */
    final SuggestActivity activity;

    SuggestSubmitCallback(final SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult( String result ) {
        try {
            JsonObject jsonObject = JsonUtils.parseJsonObject( result );
            int errorCode = jsonObject.get( "error" ).getAsInt();

            if ( errorCode == 0 ) {
                activity.titleEdit.getText().clear();
                activity.contentEdit.getText().clear();
                activity.progressDialog.dismiss();
                activity.finish();
                Toast.makeText( activity, "发送成功", Toast.LENGTH_SHORT ).show();
            }

        } catch ( Exception e ) {
            // Parse failures are only logged and the user sees nothing.
            e.printStackTrace();
        }
    }
}
