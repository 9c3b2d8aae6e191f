/*
 * Empty click handler that ArticleListAdapter attaches to the photo container so taps between
 * photos have no effect.
 */
package com.et.tabframe.adapter;

import android.view.View;

class NoopItemClickListener implements View.OnClickListener {
    final ArticleListAdapter owner;

    NoopItemClickListener(ArticleListAdapter adapter) {
        this.owner = adapter;
    }

	public void onClick(View v) {
	}
}
