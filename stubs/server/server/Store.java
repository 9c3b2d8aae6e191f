// In-memory data of the replacement server: the seed's reference data and all that the ops create.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds all server data in memory and adds no locking, since callers synchronize on the instance.
 * The constructor loads the seed JSON from stubs/server/seed.json, searched from the working
 * directory and then from the code location and its parents, or else from the /seed.json resource.
 * It indexes the seed into maps for dictionary codes, area, industry and position trees, companies
 * and jobs, and sets seeded times to now minus daysAgo days. Ids come from next, whose per-kind
 * counters stay at or above seeded ids. Field readers turn missing or unparseable values into ""
 * or 0.
 */
class Store {
	static final long DAY = 24L * 3600 * 1000;

	final JsonObject seed;
	final String base;
	final Map<String, Integer> counters = new HashMap<>();
	final Map<String, JsonObject> dict = new HashMap<>();
	final Map<String, String> areaParent = new HashMap<>(), areaName = new HashMap<>();
	final Map<String, String> industryParent = new HashMap<>(), industryName = new HashMap<>();
	final Map<String, String> positionParent = new HashMap<>();
	final Map<Integer, JsonObject> companies = new LinkedHashMap<>(), jobs = new LinkedHashMap<>();
	final Map<Integer, JsonObject> users = new LinkedHashMap<>();
	final Map<String, String> smsCodes = new HashMap<>();
	final List<JsonObject> educations = new ArrayList<>(), experiences = new ArrayList<>(), projects = new ArrayList<>();
	final List<JsonObject> applications = new ArrayList<>(), practiceWishes = new ArrayList<>(), invitations = new ArrayList<>();
	final Map<Integer, Set<Integer>> collects = new HashMap<>(), follows = new HashMap<>();
	final List<JsonObject> posts = new ArrayList<>(), replies = new ArrayList<>(), topics = new ArrayList<>(), topicReplies = new ArrayList<>();
	final Set<String> praises = new LinkedHashSet<>();
	final Map<Integer, JsonObject> tests = new HashMap<>();
	final List<JsonObject> notices = new ArrayList<>(), versions = new ArrayList<>();
	final Map<String, byte[]> files = new HashMap<>();
	final Map<String, List<JsonObject>> stats = new HashMap<>();
	/** Each user's pushed messages not yet read. */
	final Map<Integer, List<JsonObject>> unread = new HashMap<>();
	/** The user of the last log in or registration. */
	int signedIn;

	Store(String base) {
		this.base = base;
		seed = loadSeed();
		long now = System.currentTimeMillis();
		for (JsonElement e : seed.getAsJsonArray("dict"))
			dict.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
		for (JsonElement e : seed.getAsJsonArray("areas")) {
			JsonObject a = e.getAsJsonObject();
			areaParent.put(s(a, "organizeCode"), s(a, "parentId"));
			areaName.put(s(a, "organizeCode"), s(a, "organizeName"));
		}
		for (JsonElement e : seed.getAsJsonArray("industries")) {
			JsonObject a = e.getAsJsonObject();
			industryParent.put(s(a, "industryCode"), s(a, "parentId"));
			industryName.put(s(a, "industryCode"), s(a, "industryName"));
		}
		for (String t : new String[] { "positions", "positionLevels" })
			for (JsonElement e : seed.getAsJsonArray(t))
				positionParent.put(s(e.getAsJsonObject(), "positionCode"), s(e.getAsJsonObject(), "parentCode"));
		for (JsonElement e : seed.getAsJsonArray("companies"))
			companies.put(i(e.getAsJsonObject(), "companyId"), e.getAsJsonObject());
		for (JsonElement e : seed.getAsJsonArray("jobs")) {
			JsonObject j = e.getAsJsonObject().deepCopy();
			j.addProperty("releaseTime", now - i(j, "daysAgo") * DAY);
			jobs.put(i(j, "positionId"), j);
		}
		for (JsonElement e : seed.getAsJsonArray("notices")) {
			JsonObject n = e.getAsJsonObject().deepCopy();
			n.addProperty("time", now - i(n, "daysAgo") * DAY);
			notices.add(n);
			next("notice", i(n, "id"));
		}
		for (JsonElement e : seed.getAsJsonArray("versions"))
			versions.add(e.getAsJsonObject());
		JsonObject team = seed.getAsJsonObject("team");
		JsonArray members = team.getAsJsonArray("members");
		for (JsonElement e : team.getAsJsonArray("posts")) {
			JsonObject p = e.getAsJsonObject();
			JsonObject m = members.get(i(p, "member")).getAsJsonObject();
			StringBuilder pics = new StringBuilder();
			for (JsonElement pic : p.getAsJsonArray("pics"))
				pics.append(pics.length() > 0 ? "," : "").append(img(pic.getAsString()));
			JsonObject post = post(0, s(m, "name"), img(s(m, "head")), s(p, "title"), s(p, "content"), pics.toString());
			post.addProperty("stick", i(p, "stick"));
			post.addProperty("type", i(p, "type"));
			post.addProperty("createTime", now - i(p, "daysAgo") * DAY);
			for (JsonElement re : p.getAsJsonArray("replies")) {
				JsonObject m2 = members.get(i(re.getAsJsonObject(), "member")).getAsJsonObject();
				reply(i(post, "id"), 0, s(m2, "name"), img(s(m2, "head")), s(re.getAsJsonObject(), "message"), "");
			}
		}
	}

	static JsonObject loadSeed() {
		try {
			File f = new File("stubs/server/seed.json");
			if (!f.exists()) {
				File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				for (int up = 0; dir != null && up < 5 && !f.exists(); up++, dir = dir.getParentFile())
					f = new File(dir, "stubs/server/seed.json");
			}
			if (f.exists())
				return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
			try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
				return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			}
		} catch (Exception e) {
			throw new IllegalStateException("stubs/server/seed.json not found", e);
		}
	}

	int next(String kind) {
		return next(kind, 0);
	}

	/** Next id of a kind, kept above any id already taken. */
	int next(String kind, int taken) {
		int n = Math.max(counters.getOrDefault(kind, 0) + (taken > 0 ? 0 : 1), taken);
		counters.put(kind, n);
		return n;
	}

	// ---- replies and values

	static JsonObject ok(JsonElement datas) {
		JsonObject o = new JsonObject();
		o.addProperty("error", 0);
		o.addProperty("errormsg", "");
		o.add("datas", datas);
		return o;
	}

	static JsonObject ok() {
		return ok(new JsonArray());
	}

	static JsonObject err(int code, String msg) {
		JsonObject o = new JsonObject();
		o.addProperty("error", code);
		o.addProperty("errormsg", msg);
		o.add("datas", new JsonArray());
		return o;
	}

	static JsonArray one(JsonObject o) {
		JsonArray a = new JsonArray();
		a.add(o);
		return a;
	}

	static String s(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static double d(JsonObject o, String k) {
		try {
			return Double.parseDouble(s(o, k));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static int i(JsonObject o, String k) {
		return (int) d(o, k);
	}

	static long l(JsonObject o, String k) {
		try {
			return Long.parseLong(s(o, k));
		} catch (NumberFormatException e) {
			return (long) d(o, k);
		}
	}

	/** "" / "all" / "0" / "null" mean no filter. */
	static boolean unset(String v) {
		return v.isEmpty() || v.equals("all") || v.equals("0") || v.equals("null");
	}

	static JsonArray page(List<JsonObject> rows, int pagenum, int size) {
		return slice(rows, (Math.max(pagenum, 1) - 1) * (size > 0 ? size : 20), size);
	}

	static JsonArray slice(List<JsonObject> rows, int start, int size) {
		JsonArray a = new JsonArray();
		for (int k = Math.max(start, 0); k < rows.size() && a.size() < (size > 0 ? size : 20); k++)
			a.add(rows.get(k));
		return a;
	}

	/** The yyyy-MM-dd part of a request date ("2014-09-01 00:00:00.0"), or "". */
	static String day(String v) {
		return v.matches("\\d{4}-\\d{2}-\\d{2}.*") ? v.substring(0, 10) : "";
	}

	/** Epoch ms at 12:00 UTC of a yyyy-MM-dd day, so the device shows the same day in any zone. */
	static long ms(String day) {
		return day.isEmpty() ? 0 : LocalDate.parse(day).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
	}

	static JsonArray pics(String joined) {
		JsonArray a = new JsonArray();
		for (String p : joined.split(","))
			if (!p.trim().isEmpty())
				a.add(p.trim());
		return a;
	}

	String img(String name) {
		return base + "/img/" + name + ".png";
	}

	String page(String path) {
		return base + "/page/" + path;
	}

	String dictName(String code) {
		JsonObject d = dict.get(code);
		return d == null ? "" : s(d, "name");
	}

	/** The code and its ancestors in a code tree. */
	static List<String> chain(Map<String, String> parents, String code) {
		List<String> c = new ArrayList<>();
		for (String k = code; k != null && !k.isEmpty() && !c.contains(k); k = parents.get(k))
			c.add(k);
		return c;
	}

	String areaText(String code) {
		StringBuilder sb = new StringBuilder();
		for (String c : chain(areaParent, code))
			if (sb.indexOf(areaName.get(c)) < 0)
				sb.insert(0, areaName.get(c));
		return sb.toString();
	}

	// ---- users

	JsonObject user(int id) {
		return users.get(id);
	}

	JsonObject userByPhone(String phone) {
		for (JsonObject u : users.values())
			if (s(u, "phone").equals(phone.trim()))
				return u;
		return null;
	}

	String head(JsonObject u) {
		return u == null || s(u, "portrait").isEmpty() ? img("head-default") : s(u, "portrait");
	}

	String displayName(JsonObject u) {
		return u == null ? "" : s(u, "name").isEmpty() ? s(u, "phone") : s(u, "name");
	}

	List<JsonObject> rows(List<JsonObject> list, String key, int value) {
		List<JsonObject> r = new ArrayList<>();
		for (JsonObject o : list)
			if (i(o, key) == value)
				r.add(o);
		return r;
	}

	/** The user has read the message msgId of msgType type, or all of that type when msgId is 0. */
	void read(int user, int type, int msgId) {
		unread.getOrDefault(user, new ArrayList<>()).removeIf(m -> i(m, "msgType") == type && (msgId == 0 || i(m, "msgId") == msgId));
	}

	JsonObject find(List<JsonObject> list, String key, int value) {
		List<JsonObject> r = rows(list, key, value);
		return r.isEmpty() ? null : r.get(0);
	}

	/** Each section of the resume (resume id = user id) is 1 when it holds data. */
	JsonObject resumeScores(JsonObject u) {
		int id = i(u, "id");
		JsonObject o = new JsonObject();
		o.addProperty("personScore", s(u, "infoSet").equals("1") ? 1 : 0);
		o.addProperty("educationScore", rows(educations, "resId", id).isEmpty() ? 0 : 1);
		o.addProperty("jobScore", rows(experiences, "resId", id).isEmpty() ? 0 : 1);
		o.addProperty("projectScore", rows(projects, "resId", id).isEmpty() ? 0 : 1);
		o.addProperty("aimScore", u.has("jobAim") ? 1 : 0);
		for (String k : new String[] { "interest", "skill", "honor", "appraisal" })
			o.addProperty(k + "Score", s(u, k).isEmpty() ? 0 : 1);
		o.addProperty("majorScore", s(u, "majorCode").isEmpty() ? 0 : 1);
		return o;
	}

	int resumeSections(JsonObject u) {
		int n = 0;
		for (Map.Entry<String, JsonElement> e : resumeScores(u).entrySet())
			n += e.getValue().getAsInt();
		return n;
	}

	/** Points from the seed's rules for what the user has done. */
	int points(JsonObject u) {
		int id = i(u, "id"), total = 0;
		for (JsonElement e : seed.getAsJsonArray("scoreRules")) {
			JsonObject r = e.getAsJsonObject();
			int times;
			switch (s(r, "key")) {
			case "regist": times = 1; break;
			case "resume": times = resumeSections(u); break;
			case "test": times = results(id).size(); break;
			case "post": times = rows(posts, "userId", id).size(); break;
			case "reply": times = rows(replies, "userId", id).size(); break;
			default: times = 0;
			}
			total += times * i(r, "scoreNumber");
		}
		return total;
	}

	// ---- forum

	JsonObject post(int userId, String userName, String userHead, String title, String content, String pic) {
		JsonObject p = new JsonObject();
		p.addProperty("id", next("post"));
		p.addProperty("userId", userId);
		p.addProperty("userName", userName);
		p.addProperty("userHead", userHead);
		p.addProperty("title", title);
		p.addProperty("content", content);
		p.addProperty("pic", pic);
		p.addProperty("type", 0);
		p.addProperty("stick", 0);
		p.addProperty("createTime", System.currentTimeMillis());
		posts.add(p);
		return p;
	}

	JsonObject reply(int postId, int userId, String userName, String userHead, String message, String pic) {
		JsonObject r = new JsonObject();
		r.addProperty("id", next("reply"));
		r.addProperty("postId", postId);
		r.addProperty("userId", userId);
		r.addProperty("userName", userName);
		r.addProperty("userHead", userHead);
		r.addProperty("message", message);
		r.addProperty("pic", pic);
		r.addProperty("createTime", System.currentTimeMillis());
		replies.add(r);
		return r;
	}

	// ---- assessment results

	JsonArray dims() {
		return seed.getAsJsonObject("assessment").getAsJsonArray("dimensions");
	}

	JsonObject dim(String code) {
		for (JsonElement e : dims())
			if (s(e.getAsJsonObject(), "code").equals(code))
				return e.getAsJsonObject();
		return null;
	}

	JsonObject test(int userId) {
		JsonObject t = tests.get(userId);
		if (t == null) {
			t = new JsonObject();
			t.add("answers", new JsonObject());
			t.add("results", new JsonArray());
			tests.put(userId, t);
		}
		return t;
	}

	JsonArray results(int userId) {
		return test(userId).getAsJsonArray("results");
	}

	/** Dimension scores (0-10) of the user's latest completed test, or null. */
	JsonObject latest(int userId) {
		JsonArray r = results(userId);
		return r.size() == 0 ? null : r.get(r.size() - 1).getAsJsonObject().getAsJsonObject("scores");
	}

	/** The user's dimension codes, best score first. */
	List<String> ranked(int userId) {
		JsonObject sc = latest(userId);
		List<String> codes = new ArrayList<>();
		for (JsonElement e : dims())
			codes.add(s(e.getAsJsonObject(), "code"));
		if (sc != null)
			codes.sort((a, b) -> Double.compare(d(sc, b), d(sc, a)));
		return codes;
	}

	List<String> jobDims() {
		List<String> c = new ArrayList<>();
		for (JsonElement e : seed.getAsJsonArray("jobDimensions"))
			c.add(e.getAsString());
		return c;
	}

	/** How well the user's latest scores fall inside the job's ranges (each dimension up to 5 points off), 0..1; 0 without a test. */
	double match(int userId, JsonObject job) {
		JsonObject sc = latest(userId);
		if (sc == null)
			return 0;
		String[] down = s(job, "dimensionDownValue").split(","), up = s(job, "dimensionUpValue").split(",");
		List<String> jd = jobDims();
		double miss = 0;
		for (int k = 0; k < jd.size(); k++) {
			double v = d(sc, jd.get(k));
			miss += Math.min(5, Math.max(0, Math.max(Double.parseDouble(down[k]) - v, v - Double.parseDouble(up[k]))));
		}
		return 1 - miss / (jd.size() * 5.0);
	}

	static String fraction(double m) {
		return String.format(java.util.Locale.US, "%.2f", m);
	}

	/** Distance in metres between the request's position and a company; 0 without a position. */
	static int distance(double[] from, JsonObject company) {
		if (from == null)
			return 0;
		double la1 = Math.toRadians(from[1]), la2 = Math.toRadians(d(company, "latitude"));
		double dl = la2 - la1, dn = Math.toRadians(d(company, "longitude") - from[0]);
		double h = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dn / 2) * Math.sin(dn / 2);
		return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
	}

	/** {longitude, latitude} from a request, swapped back when a caller swapped them; null when unknown. */
	static double[] position(JsonObject r) {
		double lon = d(r, "longitude"), lat = d(r, "latitude");
		if (lon == 0 || lat == 0)
			return null;
		return lat > lon ? new double[] { lat, lon } : new double[] { lon, lat };
	}
}
