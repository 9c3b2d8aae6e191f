/*
 * Rewrites a camera photo in place: it reads the image size first, decodes at a power-of-two
 * reduction that fits a pixel budget, turns the bitmap upright from its EXIF orientation, and
 * saves it back as JPEG to the same path.
 */
package com.et.tabframe.format;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.FileOutputStream;

// Prepares a camera photo file for cropping.
public class BitmapUtils2 {

	/**
	 * Rewrites the file of the uri upright (by its EXIF orientation) as JPEG of at most maxPixels
	 * pixels.
	 */
	public static void rotateAndCompress(Uri uri, int maxPixels) {
		String path = uri.getPath();
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			int sample = 1;
			// Example: a 4000x3000 photo with maxPixels 1,000,000 gives 12,000,000, then 3,000,000
			// at sample 2, then 750,000 at sample 4, which fits. The long cast keeps the product
			// from overflowing int.
			while ((long) (options.outWidth / sample) * (options.outHeight / sample) > maxPixels) {
				sample *= 2;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			// A file that cannot be decoded is left untouched.
			if (bitmap == null) {
				return;
			}
			int degrees = 0;
			// Mirrored and other orientations leave degrees at 0, so only rotation is corrected.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degrees = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degrees = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degrees = 270;
				break;
			}
			if (degrees != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(degrees);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			}
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
