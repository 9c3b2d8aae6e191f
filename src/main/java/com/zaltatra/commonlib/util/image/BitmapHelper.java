/*
 * Picks a power-of-two sample factor from the source size and the requested size, then either has
 * BitmapFactory decode a file at that factor or scales an existing bitmap down by it.
 */
package com.zaltatra.commonlib.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Sampled decoding: images reduced by powers of two to about the requested size. */
public final class BitmapHelper {

	private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
		int sample = 1;
		// Doubles while halving once more would still stay at or above both requested sizes; e.g.
		// 4000x3000 for 1000x750 goes 1, 2, 4 and stops, since 4000/2/4 = 500 is below 1000.
		while (width / 2 / sample >= reqWidth && height / 2 / sample >= reqHeight) {
			sample *= 2;
		}
		return sample;
	}

	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first decode only fills outWidth and outHeight, allocating no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	public static Bitmap decodeSampledBitmap(Bitmap src, int reqWidth, int reqHeight) {
		int sample = sampleSize(src.getWidth(), src.getHeight(), reqWidth, reqHeight);
		if (sample == 1) {
			// The same object is returned, not a copy.
			return src;
		}
		return Bitmap.createScaledBitmap(src, src.getWidth() / sample, src.getHeight() / sample, true);
	}
}
