package com.et.tabframe.ui;

import android.widget.Toast;

import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.JsonUtils;

class IssueSubmitCallback extends ActionCallback<String> {
    final IssueEventActivity a;
    
    //构造器，传参
    IssueSubmitCallback (IssueEventActivity a) {
        this.a=a;
    }
    
	@Override
    public void onResult(String result) {
        try {
            // A missing or non-numeric "error" field throws and is reported as a failure.
            int error = JsonUtils.parseJsonObject(result).get("error").getAsInt();
            // Only error 0 clears the form, dismisses the dialog and closes. Otherwise the dialog
            // is dismissed and a failure message is shown.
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
