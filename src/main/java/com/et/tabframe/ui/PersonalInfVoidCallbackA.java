/*
 * Supplies PersonalInfActivity with an ActionCallback whose result handler ignores whatever result
 * the action delivers.
 */
package com.et.tabframe.ui;

import com.zaltatra.commonlib.broadcast.ActionCallback;

class PersonalInfVoidCallbackA extends ActionCallback<Object> {

    final PersonalInfActivity activity;

    PersonalInfVoidCallbackA(PersonalInfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
    }

}
