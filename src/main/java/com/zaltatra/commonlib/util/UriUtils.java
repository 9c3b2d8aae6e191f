/*
 * Resolves a Uri to a file path: a file Uri returns its own path, and any other Uri is queried
 * through the ContentResolver for the MediaStore DATA column of its first row.
 */
package com.zaltatra.commonlib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** The file path behind a file:// or media content:// Uri. */
public final class UriUtils {

	public static String getPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null,
				null, null);
		// A null cursor or an empty result leaves path null.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}
}
