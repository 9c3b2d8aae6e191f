package com.et.tabframe.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.lidroid.xutils.BitmapUtils;
import com.zaltatra.commonlib.broadcast.ActionCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Posts the ApiRequestBuilder JSON to AppConfig.serverUrl and answers the callback on the main thread.
public class NetworkHelper {

	/** One worker for all requests, so the server gets them in the order they were made. */
	private static final ExecutorService worker = Executors.newSingleThreadExecutor();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final BitmapUtils bitmapUtils;

	private NetworkHelper(Context context) {
		bitmapUtils = new BitmapUtils(context);
	}

	/**
	 * App keeps the helper it gets here.
	 */
	public static NetworkHelper getInstance(Context context) {
		return new NetworkHelper(context);
	}

	/**
	 * onStart, then onResult/onSuccess with the reply body or onError/onFailure, then onFinish; all on
	 * the main thread.
	 */
	public void request(final String json, final ActionCallback<String> callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onStart();
			}
		});
		worker.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final String body = post(json);
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.onResult(body);
							callback.onSuccess(body);
							callback.onFinish();
						}
					});
				} catch (final Exception e) {
					e.printStackTrace();
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.onError(e, e.getMessage());
							callback.onFailure(e.getMessage());
							callback.onFinish();
						}
					});
				}
			}
		});
	}

	private String post(String json) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.serverUrl).openConnection();
		try {
			conn.setConnectTimeout(App.timeoutMillis);
			conn.setReadTimeout(App.timeoutMillis);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP请求异常" + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) {
				buffer.write(b, 0, n);
			}
			in.close();
			return new String(buffer.toByteArray(), "UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * Shows defaultResId (when not 0) until the picture at url has loaded.
	 */
	public void loadImage(ImageView view, String url, int defaultResId) {
		if (defaultResId != 0) {
			view.setImageResource(defaultResId);
		}
		bitmapUtils.display(view, url);
	}
}
