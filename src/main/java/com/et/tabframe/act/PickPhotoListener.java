/*
 * Starts picking an existing photo through the owner's imagePickerHandler when clicked.
 */
package com.et.tabframe.act;

import android.view.View;

class PickPhotoListener implements View.OnClickListener {
    final MainActivity1 owner;

    PickPhotoListener(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.imagePickerHandler.pickPhoto();
    }
}
