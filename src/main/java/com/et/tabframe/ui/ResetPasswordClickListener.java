/*
 * Reads the four fields of the reset form into the activity and checks them in order. The first
 * failing check shows its toast and stops there; submitReset is called only when every check
 * passes.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

class ResetPasswordClickListener implements View.OnClickListener {

    final WangjiMimaActivity activity;

    ResetPasswordClickListener(WangjiMimaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phone = activity.phoneEdit.getText().toString();
        activity.code = activity.codeEdit.getText().toString();
        // The names cross over here: token holds the passwordEdit text, password holds the
        // confirmEdit text, and code holds the codeEdit text. The checks below use these field
        // names.
        activity.token = activity.passwordEdit.getText().toString();
        activity.password = activity.confirmEdit.getText().toString();
        // The checks are: phone has at least 11 characters; code has at least 6; code equals
        // token; password is non-empty. For example, a 10-character phone stops at the first
        // check.
        if(activity.phone.length() < 11) {
            Toast.makeText(activity, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if(activity.code.length() < 6) {
            Toast.makeText(activity, "密码最小为6位", Toast.LENGTH_SHORT).show();
        } else if(!activity.code.equals(activity.token)) {
            Toast.makeText(activity, "请确定2次密码是否相同", Toast.LENGTH_SHORT).show();
        } else if(activity.password.length() == 0) {
            Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            activity.submitReset();
        }
    }

}
