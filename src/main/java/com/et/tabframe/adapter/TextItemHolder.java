/*
 * Caches the text view of a text_item row and the adapter that built it.
 */
package com.et.tabframe.adapter;

import android.widget.TextView;

class TextItemHolder {
	TextView textView;
	final TextItemAdapter adapter;

	TextItemHolder(TextItemAdapter Adapter) {
		adapter = Adapter;
	}
}
