// Stand-in for xUtils 2 (com.lidroid.xutils): loads an image URL or file path into a view off the main thread, with memory and disk caches.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());
	private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	/** The uri each view is waiting for, so a recycled list row shows only its latest image. */
	private static final Map<View, String> pending = new WeakHashMap<View, String>();

	private final Context context;
	private final File diskCacheDir;
	private Bitmap loadFailedBitmap;

	public BitmapUtils(Context context) {
		this(context, null);
	}

	public BitmapUtils(Context context, String diskCachePath) {
		this.context = context.getApplicationContext();
		this.diskCacheDir = TextUtils.isEmpty(diskCachePath) ? new File(context.getCacheDir(), "xBitmapCache") : new File(diskCachePath);
	}

	public BitmapUtils configDefaultLoadFailedImage(Bitmap bitmap) {
		this.loadFailedBitmap = bitmap;
		return this;
	}

	public <T extends View> void display(final T container, final String uri) {
		if (container == null) {
			return;
		}
		synchronized (pending) {
			pending.put(container, uri);
		}
		if (TextUtils.isEmpty(uri)) {
			show(container, uri, null);
			return;
		}
		Bitmap cached = memoryCache.get(uri);
		if (cached != null) {
			show(container, uri, cached);
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(uri);
				if (bitmap != null) {
					memoryCache.put(uri, bitmap);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						show(container, uri, bitmap);
					}
				});
			}
		});
	}

	private void show(View container, String uri, Bitmap bitmap) {
		synchronized (pending) {
			if (!TextUtils.equals(pending.get(container), uri)) {
				return;
			}
			pending.remove(container);
		}
		if (bitmap == null) {
			bitmap = loadFailedBitmap;
			if (bitmap == null) {
				return;
			}
		}
		if (container instanceof ImageView) {
			((ImageView) container).setImageBitmap(bitmap);
		} else {
			container.setBackground(new BitmapDrawable(context.getResources(), bitmap));
		}
	}

	/** Decodes a local file, or an http(s) URL through the disk cache; null when that fails. */
	private Bitmap load(String uri) {
		try {
			File file;
			if (uri.startsWith("http://") || uri.startsWith("https://")) {
				file = new File(diskCacheDir, md5(uri));
				if (!file.exists() && !download(uri, file)) {
					return null;
				}
			} else {
				// Any uri that is not http(s) is read as a file path here, so an "assets/" uri,
				// which xUtils opens from the app's assets, fails to load in this stub.
				file = new File(uri.startsWith("file://") ? uri.substring(7) : uri);
			}
			return decode(file);
		} catch (Exception e) {
			return null;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	private boolean download(String uri, File file) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			diskCacheDir.mkdirs();
			File tmp = new File(diskCacheDir, file.getName() + ".tmp");
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			return tmp.renameTo(file);
		} finally {
			connection.disconnect();
		}
	}

	/** Samples the image down to about the screen size. */
	private Bitmap decode(File file) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decodeStream(file, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int sample = 1;
		while (options.outWidth / (sample * 2) >= metrics.widthPixels || options.outHeight / (sample * 2) >= metrics.heightPixels) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return decodeStream(file, options);
	}

	private static Bitmap decodeStream(File file, BitmapFactory.Options options) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	private static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			return String.valueOf(s.hashCode());
		} catch (IOException e) {
			return String.valueOf(s.hashCode());
		}
	}
}
