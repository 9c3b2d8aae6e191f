/*
 * Calls takePhoto on the owner's imagePickerHandler when clicked, as the counterpart of
 * PickPhotoListener.
 */
package com.et.tabframe.act;

import android.view.View;

class TakePhotoListener implements View.OnClickListener {
    final MainActivity1 owner;

    TakePhotoListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.imagePickerHandler.takePhoto();
    }
}
