/*
 * Turns an image source met by Html.fromHtml into a 40x40 drawable from the emoji table in
 * EmojiSpanner. The number before ".gif" picks the table entry by its position in insertion order.
 * A failure to parse the number, an index out of range or a resource that cannot be read returns
 * null.
 */
package com.et.tabframe.format;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;

class EmojiImageGetter implements Html.ImageGetter {
	private final Context context;
	final EmojiSpanner owner;

	EmojiImageGetter(EmojiSpanner _owner, Context context) {
		owner = _owner;
		this.context = context;
	}

	@Override
	public Drawable getDrawable(String source) {
		Drawable icon = null;
		try {
			// For example, "face/7.gif" gives 7, the 7th entry at position 6, as "[7]" does.
			String filestr = source.split(".gif")[0];
			String[] re_from = filestr.split("/");
			int index = Integer
					.parseInt(re_from[re_from.length - 1].toString()) - 1;
			InputStream in = context.getResources().openRawResource(
					(Integer) EmojiSpanner.emojiIcons.values()
							.toArray()[index]);
			try {
				icon = Drawable.createFromStream(in, "[" + index + "]");
			} finally {
				in.close();
			}
			// ImageSpan draws the image at its bounds, so this fixes it at 40x40 pixels, the same
			// size the plain-text path in EmojiSpanner uses.
			icon.setBounds(0, 0, 40, 40);
		} catch (Exception e) {
			icon = null;
		}

		return icon;

	}
}
