/*
 * Supplies PersonalInfActivity with a second ActionCallback whose result handler likewise ignores
 * any result it receives.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class PersonalInfVoidCallbackB extends ActionCallback<Object> {

    final PersonalInfActivity activity;

    PersonalInfVoidCallbackB(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
    }

}
