/*
 * Watches the phone input and runs the activity's checkPhoneExists once the text reaches exactly
 * 11 characters. onTextChanged stores the current text and afterTextChanged measures it, so the
 * two calls must arrive in that order.
 */
package com.et.tabframe.ui;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterPhoneTextWatcher implements TextWatcher {

	final RegisterActivity activity;
	
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;
	
	RegisterPhoneTextWatcher(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
        selectionStart = activity.phoneInput.getSelectionStart();
        selectionEnd = activity.phoneInput.getSelectionEnd();
		// Only a length of exactly 11 triggers the check, so every edit that lands on 11
		// characters calls checkPhoneExists again.
		if (text.length() == 11) {
			activity.checkPhoneExists();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        text = arg0;
	}

}
