/*
 * Empty click handler that ArticleAdapter puts on the photo container so taps there do nothing.
 */
package com.et.tabframe.adapter;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final ArticleAdapter owner;

    NoopClickListener(ArticleAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
    }
}
