package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;
import com.google.gson.JsonObject;

//上传
class SuggestSubmitCallback extends ActionCallback<String> {
    /**
     * Error code 0 clears both fields, dismisses the progress dialog and closes the screen. Other
     * codes and unreadable replies dismiss the dialog and show the failure, leaving the form filled.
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
            } else {
                activity.progressDialog.dismiss();
                Toast.makeText( activity, "发送失败", Toast.LENGTH_SHORT ).show();
            }

        } catch ( Exception e ) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            Toast.makeText( activity, "发送失败", Toast.LENGTH_SHORT ).show();
        }
    }
}
