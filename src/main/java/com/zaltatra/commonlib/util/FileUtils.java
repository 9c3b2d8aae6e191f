/*
 * copy streams into the file in 8 KB chunks until end of input, overwriting it; only the output is
 * closed, and the caller closes in.
 */
package com.zaltatra.commonlib.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** File helpers. */
public final class FileUtils {

	public static void copy(InputStream in, File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
		}
	}
}
