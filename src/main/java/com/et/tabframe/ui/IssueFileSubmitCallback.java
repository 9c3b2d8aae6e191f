package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class IssueFileSubmitCallback extends ActionCallback<String> {
    final IssueFileActivity a;
    
    //构造器，传参
    IssueFileSubmitCallback (IssueFileActivity a) {
        this.a=a;
    }
    
	@Override
    public void onResult(String result) {
        try {
            // A missing or non-numeric "error" field throws; it is logged and the dialog is dismissed.
            int error = JsonUtils.parseJsonObject(result).get("error").getAsInt();
            // Only error 0 clears the form, dismisses the dialog and closes. Otherwise the dialog
            // is dismissed and the user is told the send failed.
            if (error == 0) {
                a.titleEdit.getText().clear();
                a.contentEdit.getText().clear();
                a.progressDialog.dismiss();
                a.finish();
                Toast.makeText(a, "发送成功", Toast.LENGTH_SHORT).show();
            } else {
                a.progressDialog.dismiss();
                Toast.makeText(a, "发送失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            a.progressDialog.dismiss();
            Toast.makeText(a, "发送失败", Toast.LENGTH_SHORT).show();
        }
    }
}
