package com.et.tabframe.act;

import android.support.v4.view.bs;

class PageChangeListener2 implements bs {
    final MainActivity1 owner;

    PageChangeListener2(MainActivity1 owner) {
        this.owner = owner;
    }

    @Override
    public void b(int position) {

    }

    @Override
    public void a(int position, float offset, int offsetPixels) {

    }

    /**
     * Only this callback does anything. It stores the page that emoji lookup multiplies by
     * pageSize.
     */
    @Override
    public void a(int position) {
        owner.currentPage = position;
    }
}
