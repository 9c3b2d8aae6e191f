/*
 * Checks the registration form in order and calls register only when every check passes. The
 * agreement box must be ticked. Then the phone needs at least 11 characters and the password at
 * least 6, the password must equal the codeInput text held in activity.email, and the nameInput
 * text held in activity.captcha must not be empty. The first check that fails shows a toast and
 * stops.
 */
package com.et.tabframe.ui;

import android.view.View;
import android.widget.Toast;

class RegisterSubmitClickListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterSubmitClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.agreeCheckBox.isChecked()) {
			activity.phone = activity.phoneInput.getText().toString();
			activity.password = activity.passwordInput.getText().toString();
			activity.email = activity.codeInput.getText().toString();
			activity.captcha = activity.nameInput.getText().toString();
			// Only a minimum length is checked here, so 12 or more characters pass this step.
			if (activity.phone.length()<11) {
				Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
				return;
			}
			if (activity.password.length() < 6) {
				Toast.makeText(activity, "密码最小为6位", Toast.LENGTH_SHORT).show();
				return;
			}
			if (activity.password.equals(activity.email) == false) {
				Toast.makeText(activity, "请确定2次密码是否相同", Toast.LENGTH_SHORT).show();
				return;
			}
			if (activity.captcha.length() == 0) {
				Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			
			activity.register();
		} else {
			Toast.makeText(activity, "请选择同意《天下人才用户协议》", Toast.LENGTH_SHORT).show();
		}
	}

}
