package com.et.tabframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.tabframe.act.App;
import com.et.tabframe.act.AppConfig;
import com.et.tabframe.net.ApiRequestBuilder;
import com.et.tabframe.udp.DeviceConfig;
import com.et.tabframe.udp.PrintingUdpReceiver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zaltatra.commonlib.broadcast.ActionCallback;
import com.zaltatra.commonlib.util.PrefsHelper;
import com.zaltatra.gather.lifecycle.UploadTask;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.ReplacementServer;

/**
 * Runs the app from its manifest against the server replacement: the settings point at it before App is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static ReplacementServer server;

	@BeforeClass
	public static void pointAtServer() throws IOException {
		if (server == null) {
			server = ReplacementServer.start(0);
		}
		AppConfig.serverUrl = server.apiUrl();
		AppConfig.uploadUrl = server.uploadUrl();
		UploadTask.serverUrl = server.statsUrl();
		PrintingUdpReceiver.serverHost = "127.0.0.1";
		PrintingUdpReceiver.serverPort = server.pushPort();
	}

	/** Sends one request to the server replacement as the app's builders write it, and returns the reply. */
	protected static JsonObject api(String request) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(server.apiUrl()).openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(request.getBytes(StandardCharsets.UTF_8));
		try (InputStream in = connection.getInputStream()) {
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	/** Starts a server on this machine that hands each request's body to onRequest and answers reply; returns its address. */
	protected static String answering(String reply, Consumer<String> onRequest) throws IOException {
		HttpServer answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		answering.createContext("/", ex -> {
			onRequest.accept(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		answering.start();
		return "http://127.0.0.1:" + answering.getAddress().getPort() + "/";
	}

	/** Points the app at a server that refuses each request with error 1; the list keeps the requests. pointAtServer points back. */
	protected static List<JsonObject> refuseRequests() throws IOException {
		List<JsonObject> requests = Collections.synchronizedList(new ArrayList<JsonObject>());
		AppConfig.serverUrl = answering("{\"error\":1}", body -> requests.add(JsonParser.parseString(body).getAsJsonObject()));
		return requests;
	}

	/** Waits until the replies to the requests sent so far have reached their callbacks: the app sends them one at a time, in order. */
	protected static void settle() {
		boolean[] done = { false };
		((App) App.getInstance()).getApiClient().request("{}", new ActionCallback<String>() {
			@Override
			public void onFinish() {
				done[0] = true;
			}
		});
		waitFor(() -> done[0]);
	}

	/** Registers a new account and keeps its id as a log in does, so that the app starts at Home. */
	protected static int signIn(String phone, String password) throws IOException {
		api(ApiRequestBuilder.buildAppVeriCode(1, phone));
		JsonObject reply = api(ApiRequestBuilder.buildRegister(phone, password, server.verificationCode(phone)));
		int id = reply.getAsJsonArray("datas").get(0).getAsJsonObject().get("id").getAsInt();
		PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt2("userId", id);
		App.categoryId = id;
		DeviceConfig.keyOne = id;
		return id;
	}

	/** Idles the main looper until the condition holds: the server answers on other threads. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Lets time pass frame by frame, as on a device: animations run, and the server's answers come in. */
	protected static void frames(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}

	/** Starts the activity that the app asked for last, as Android would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** All texts that the screen shows, in view order. */
	protected static String texts(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
