// Stand-in replacement of the app's backend, upload, image, push and statistics servers, for tests and the start.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Runs an HTTP server and a UDP socket on the loopback address. The /dbProxy/proxy context parses
 * a JSON request and offers it in turn to the account, job, career and forum ops until one
 * replies, else error 99, while an unparseable body gives error 98. Uploads are kept in the
 * store's files map and served back under /upload/files/, /img/ returns generated one-colour PNGs,
 * /page/ returns Pages output and /Gather stores statistics rows. The UDP thread maps each
 * registration's keyOne user to its sender address, and push records the message as unread before
 * sending it there.
 */
public class ReplacementServer {
	private final HttpServer http;
	private final DatagramSocket udp;
	private final ExecutorService executor = Executors.newFixedThreadPool(8);
	private final Map<Integer, SocketAddress> receivers = new HashMap<>();
	private int pushId;
	final Store store;
	final AccountOps account;
	final JobOps jobs;
	final CareerOps career;
	final ForumOps forum;
	private final Pages pages;

	private ReplacementServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? 0 : port + 1));
		store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
		account = new AccountOps(this);
		jobs = new JobOps(this);
		career = new CareerOps(this);
		forum = new ForumOps(this);
		pages = new Pages(store);
		http.createContext("/dbProxy/proxy", this::api);
		http.createContext("/upload/upload.php", this::upload);
		http.createContext("/upload/files/", ex -> {
			byte[] data;
			synchronized (store) {
				data = store.files.get(ex.getRequestURI().getPath().substring("/upload/files/".length()));
			}
			send(ex, data == null ? 404 : 200, isPng(data) ? "image/png" : "image/jpeg", data == null ? new byte[0] : data);
		});
		http.createContext("/img/", ex -> send(ex, 200, "image/png", png(ex.getRequestURI().getPath())));
		http.createContext("/page/", ex -> {
			String html;
			synchronized (store) {
				try {
					html = pages.html(ex.getRequestURI().getPath().substring("/page/".length()), query(ex.getRequestURI().getRawQuery()));
				} catch (RuntimeException e) {
					html = null;
				}
			}
			send(ex, html == null ? 404 : 200, "text/html;charset=UTF-8", (html == null ? "" : html).getBytes(StandardCharsets.UTF_8));
		});
		http.createContext("/Gather", this::gather);
		http.setExecutor(executor);
	}

	/** Starts on 127.0.0.1 (port 0 = a free one; a fixed port puts the push socket on port + 1). */
	public static ReplacementServer start(int port) throws IOException {
		ReplacementServer s = new ReplacementServer(port);
		s.http.start();
		Thread t = new Thread(s::receive, "push-registrations");
		t.setDaemon(true);
		t.start();
		return s;
	}

	public String apiUrl() {
		return store.base + "/dbProxy/proxy";
	}

	public String uploadUrl() {
		return store.base + "/upload/upload.php";
	}

	public String statsUrl() {
		return store.base + "/Gather";
	}

	public int pushPort() {
		return udp.getLocalPort();
	}

	/** The verification code last issued to a phone by appVeriCode, or null. */
	public String verificationCode(String phone) {
		synchronized (store) {
			return store.smsCodes.get(phone);
		}
	}

	/** The statistics rows posted so far for a table (G_PAGE, G_EVENT, G_APP). */
	public List<JsonObject> statRows(String table) {
		synchronized (store) {
			return new ArrayList<>(store.stats.getOrDefault(table, new ArrayList<>()));
		}
	}

	/** Whether a push receiver has registered for the user. */
	public boolean pushRegistered(int userId) {
		synchronized (receivers) {
			return receivers.containsKey(userId);
		}
	}

	/** The company of the position invites the user (pushed as msgType 1); returns the invitation id. */
	public int invite(int userId, int positionId) {
		synchronized (store) {
			return jobs.invite(userId, positionId, null);
		}
	}

	/** Publishes a new app version, which appUpdate then offers. */
	public void publishVersion(int version, boolean force, String msg) {
		JsonObject v = new JsonObject();
		v.addProperty("version", version);
		v.addProperty("force", force ? 1 : 0);
		v.addProperty("msg", msg);
		synchronized (store) {
			store.versions.add(v);
		}
	}

	/** The team's administrator opens (1) or locks (0) the board for new posts. */
	public void setTeamLock(int lockState) {
		synchronized (store) {
			store.seed.getAsJsonObject("team").addProperty("lockState", lockState);
		}
	}

	/** Keeps the message as unread for the user and sends it to the user's registered receiver; false when none registered. */
	public boolean push(int userId, int msgType, int msgId, String title) {
		JsonObject m = new JsonObject();
		m.addProperty("msgType", msgType);
		m.addProperty("msgId", msgId);
		m.addProperty("title", title);
		m.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'.0'").format(new Date()));
		synchronized (store) {
			m.addProperty("id", ++pushId);
			store.unread.computeIfAbsent(userId, k -> new ArrayList<>()).add(m);
		}
		SocketAddress to;
		synchronized (receivers) {
			to = receivers.get(userId);
		}
		if (to == null)
			return false;
		byte[] data = m.toString().getBytes(StandardCharsets.UTF_8);
		try {
			udp.send(new DatagramPacket(data, data.length, to));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private void receive() {
		byte[] buf = new byte[4096];
		while (!udp.isClosed()) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				udp.receive(p);
				JsonObject reg = JsonParser.parseString(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8)).getAsJsonObject();
				synchronized (receivers) {
					receivers.put(Store.i(reg, "keyOne"), p.getSocketAddress());
				}
			} catch (Exception e) {
				// a closed socket ends the loop; a malformed registration is ignored
			}
		}
	}

	JsonObject dispatch(JsonObject r) {
		String op = Store.s(r, "op");
		synchronized (store) {
			JsonObject reply = account.handle(op, r);
			if (reply == null)
				reply = jobs.handle(op, r);
			if (reply == null)
				reply = career.handle(op, r);
			if (reply == null)
				reply = forum.handle(op, r);
			return reply != null ? reply : Store.err(99, "unknown op " + op);
		}
	}

	private void api(HttpExchange ex) throws IOException {
		JsonObject reply;
		try {
			reply = dispatch(JsonParser.parseString(new String(read(ex), StandardCharsets.UTF_8)).getAsJsonObject());
		} catch (RuntimeException e) {
			reply = Store.err(98, "bad request: " + e.getMessage());
		}
		send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
	}

	private void upload(HttpExchange ex) throws IOException {
		byte[] file = multipartFile(read(ex), ex.getRequestHeaders().getFirst("Content-Type"));
		if (file == null) {
			send(ex, 400, "text/plain", new byte[0]);
			return;
		}
		String name;
		synchronized (store) {
			name = store.next("file") + (isPng(file) ? ".png" : ".jpg");
			store.files.put(name, file);
		}
		send(ex, 200, "text/plain;charset=UTF-8", (store.base + "/upload/files/" + name).getBytes(StandardCharsets.UTF_8));
	}

	private void gather(HttpExchange ex) throws IOException {
		JsonObject params = JsonParser.parseString(query(new String(read(ex), StandardCharsets.UTF_8)).get("params")).getAsJsonObject();
		synchronized (store) {
			List<JsonObject> rows = store.stats.computeIfAbsent(Store.s(params, "table"), k -> new ArrayList<>());
			for (JsonElement e : params.getAsJsonArray("datas"))
				rows.add(e.getAsJsonObject());
		}
		send(ex, 200, "application/json;charset=UTF-8", "{\"error\":0}".getBytes(StandardCharsets.UTF_8));
	}

	/** The first file part of a multipart body ("file", or any part with a filename). */
	static byte[] multipartFile(byte[] body, String contentType) {
		if (contentType == null || !contentType.contains("boundary="))
			return null;
		String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] found = null;
		for (int at = indexOf(body, delim, 0); at >= 0;) {
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
			int nextPart = indexOf(body, delim, at + delim.length);
			if (headEnd < 0 || nextPart < 0)
				break;
			String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
			byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, nextPart - 2);
			if (head.contains("name=\"file\""))
				return content;
			if (found == null && head.contains("filename="))
				found = content;
			at = nextPart;
		}
		return found;
	}

	private static int indexOf(byte[] data, byte[] pat, int from) {
		outer: for (int k = Math.max(from, 0); k <= data.length - pat.length; k++) {
			for (int j = 0; j < pat.length; j++)
				if (data[k + j] != pat[j])
					continue outer;
			return k;
		}
		return -1;
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					try {
						q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
					} catch (IOException e) {
						// not reachable for UTF-8
					}
			}
		return q;
	}

	private static boolean isPng(byte[] data) {
		return data != null && data.length > 4 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
	}

	/** A small plain picture whose colour follows its name, for the image URLs in the seed. */
	private static byte[] png(String name) throws IOException {
		BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
		for (int x = 0; x < 48; x++)
			for (int y = 0; y < 48; y++)
				image.setRGB(x, y, c.getRGB());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private static byte[] read(HttpExchange ex) throws IOException {
		try (InputStream in = ex.getRequestBody()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toByteArray();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("api:     " + s.apiUrl());
		System.out.println("upload:  " + s.uploadUrl());
		System.out.println("stats:   " + s.statsUrl());
		System.out.println("push:    udp 127.0.0.1:" + s.pushPort());
	}
}
