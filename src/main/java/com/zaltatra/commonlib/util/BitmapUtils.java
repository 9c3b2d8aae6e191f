/*
 * Opens the Uri through the content resolver and decodes it, closing the stream afterwards.
 */
package com.zaltatra.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Loads a bitmap from a Uri. */
public final class BitmapUtils {

	public static Bitmap fromUri(Context context, Uri uri) {
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// An unopenable Uri gives null, as BitmapFactory does for undecodable data, so callers
			// must check for null.
			return null;
		}
	}
}
