// Replacement-server ops of the assessment (questions, scoring, results), the career plan and training courses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Store.*;

class CareerOps {
	private final ReplacementServer srv;
	private final Store st;
	private final JsonObject assessment;
	/** Every question in order: {dim (index), code, title}. */
	private final List<JsonObject> questions = new ArrayList<>();

	CareerOps(ReplacementServer srv) {
		this.srv = srv;
		this.st = srv.store;
		assessment = st.seed.getAsJsonObject("assessment");
		JsonArray dims = st.dims();
		for (int d = 0; d < dims.size(); d++) {
			JsonArray qs = dims.get(d).getAsJsonObject().getAsJsonArray("questions");
			for (int q = 0; q < qs.size(); q++) {
				JsonObject o = new JsonObject();
				o.addProperty("dim", d);
				o.addProperty("code", s(dims.get(d).getAsJsonObject(), "code") + "-" + (q + 1));
				o.addProperty("title", qs.get(q).getAsString());
				questions.add(o);
			}
		}
	}

	JsonObject handle(String op, JsonObject r) {
		switch (op) {
		case "startTest": return startTest(r);
		case "testTitle": return answer(r);
		case "evaluatIntroduct": return introduction();
		case "historyEvaluatList": return history(r);
		case "evaluatDesc": return dimensionDesc(r);
		case "evaluatSuggest": return dimensionSuggest(r);
		case "careerIndex": return careerIndex(r);
		case "careerInterest": return careerInterest(r);
		case "careerRouteChoice": return routeChoice(r);
		case "careerRoute": return route(r);
		case "career": return careers(r);
		case "careerSuggest": return courses(r, true);
		case "trainCourseList":
			st.read(st.signedIn, 2, 0);
			return courses(r, false);
		default: return null;
		}
	}

	private int completed(int user) {
		return st.results(user).size();
	}

	private JsonObject answers(int user) {
		return st.test(user).getAsJsonObject("answers");
	}

	private String dimCodes() {
		StringBuilder sb = new StringBuilder();
		for (JsonElement e : st.dims())
			sb.append(sb.length() > 0 ? "," : "").append(s(e.getAsJsonObject(), "code"));
		return sb.toString();
	}

	/** The question at index with the state the client echoes back; testNum = tests completed so far. */
	private JsonObject question(int user, int index) {
		JsonObject q = questions.get(index), dim = st.dims().get(i(q, "dim")).getAsJsonObject(), o = new JsonObject();
		o.addProperty("testNum", completed(user));
		o.addProperty("dimensionName", s(dim, "name"));
		o.addProperty("questionNum", index + 1);
		o.addProperty("questionTitleLabel", s(q, "title"));
		o.addProperty("vesion", completed(user) + 1);
		o.addProperty("questionTotalNum", questions.size());
		o.addProperty("questionnaireId", i(assessment, "questionnaireId"));
		o.addProperty("questionCode", s(q, "code"));
		o.addProperty("questionnaireIds", s(assessment, "questionnaireId"));
		o.addProperty("surveyCodes", s(assessment, "surveyCode"));
		o.addProperty("dimensionCodes", dimCodes());
		o.addProperty("dimensionCode", s(dim, "code"));
		o.addProperty("dimensionNum", st.dims().size());
		o.addProperty("curDimensionNum", i(q, "dim") + 1);
		JsonArray info = new JsonArray();
		for (JsonElement e : assessment.getAsJsonArray("options")) {
			JsonObject opt = new JsonObject();
			opt.addProperty("optionCode", s(e.getAsJsonObject(), "code"));
			opt.addProperty("optionContent", s(e.getAsJsonObject(), "content"));
			opt.addProperty("optionValue", i(e.getAsJsonObject(), "value"));
			info.add(opt);
		}
		o.add("info", info);
		return o;
	}

	private int firstUnanswered(int user) {
		for (int k = 0; k < questions.size(); k++)
			if (!answers(user).has(s(questions.get(k), "code")))
				return k;
		return questions.size();
	}

	private JsonObject startTest(JsonObject r) {
		int user = i(r, "userId");
		if (st.user(user) == null)
			return err(2, "用户不存在");
		if (completed(user) >= i(assessment, "maxTests"))
			return noMoreTests(user);
		return ok(question(user, firstUnanswered(user)));
	}

	private JsonObject noMoreTests(int user) {
		JsonObject o = err(1, "没有能够测试的题目了");
		o.add("datas", question(user, 0));
		return o;
	}

	/** Stores the answer; after the last one scores the test and answers with the next test's first question. */
	private JsonObject answer(JsonObject r) {
		int user = i(r, "userId");
		if (st.user(user) == null)
			return err(2, "用户不存在");
		if (completed(user) >= i(assessment, "maxTests"))
			return noMoreTests(user);
		String code = s(r, "questionCode");
		boolean known = false;
		for (JsonObject q : questions)
			known |= s(q, "code").equals(code);
		int value = i(r, "optionValue");
		for (JsonElement e : assessment.getAsJsonArray("options"))
			if (s(e.getAsJsonObject(), "code").equals(s(r, "optionCode")))
				value = i(e.getAsJsonObject(), "value");
		if (!known || value <= 0)
			return err(3, "题目或选项不存在");
		answers(user).addProperty(code, value);
		int next = firstUnanswered(user);
		if (next < questions.size())
			return ok(question(user, next));
		score(user);
		return ok(question(user, 0));
	}

	/** Dimension score = mean option value (1-5) x 2, on the 0-10 scale the charts use. */
	private void score(int user) {
		JsonObject scores = new JsonObject(), answers = answers(user);
		JsonArray dims = st.dims();
		for (int d = 0; d < dims.size(); d++) {
			double sum = 0;
			int n = 0;
			for (JsonObject q : questions)
				if (i(q, "dim") == d) {
					sum += i(answers, s(q, "code"));
					n++;
				}
			scores.addProperty(s(dims.get(d).getAsJsonObject(), "code"), Math.round(sum / n * 20) / 10.0);
		}
		JsonObject result = new JsonObject();
		result.addProperty("time", System.currentTimeMillis());
		result.add("scores", scores);
		st.results(user).add(result);
		st.test(user).add("answers", new JsonObject());
		int fit = 0;
		for (JsonObject j : st.jobs.values())
			fit += st.match(user, j) >= 0.6 ? 1 : 0;
		if (fit > 0)
			srv.push(user, 5, completed(user), "根据测评结果为您推荐了" + fit + "个职位");
	}

	private JsonObject introduction() {
		JsonObject o = new JsonObject();
		o.addProperty("introUrl", st.page("intro"));
		o.addProperty("attentionUrl", st.page("attention"));
		return ok(one(o));
	}

	private String join(List<String> codes, String key, String sep) {
		StringBuilder sb = new StringBuilder();
		for (String c : codes)
			sb.append(sb.length() > 0 ? sep : "").append(s(st.dim(c), key));
		return sb.toString();
	}

	private List<String> allCodes() {
		return new ArrayList<>(java.util.Arrays.asList(dimCodes().split(",")));
	}

	private JsonObject history(JsonObject r) {
		int user = i(r, "userId"), n = i(r, "pagenum");
		JsonArray results = st.results(user);
		if (n < 1 || n > results.size())
			return ok();
		JsonObject scores = results.get(n - 1).getAsJsonObject().getAsJsonObject("scores"), o = new JsonObject();
		List<String> codes = allCodes();
		StringBuilder values = new StringBuilder(), icons = new StringBuilder(), pages = new StringBuilder();
		double total = 0;
		for (String c : codes) {
			values.append(values.length() > 0 ? "," : "").append(s(scores, c));
			icons.append(icons.length() > 0 ? "," : "").append(st.img("dim-" + c));
			pages.append(pages.length() > 0 ? "," : "").append(st.page("dim/" + c + "?u=" + user + "&t=" + n));
			total += d(scores, c);
		}
		List<String> ranked = new ArrayList<>(codes);
		ranked.sort((a, b) -> Double.compare(d(scores, b), d(scores, a)));
		o.addProperty("testState", results.size() < i(assessment, "maxTests") ? 1 : 0);
		o.addProperty("testEvaluat", String.format("第%d次测评  平均得分%.1f分", n, total / codes.size()));
		o.addProperty("style", "优势：" + join(ranked.subList(0, 3), "name", "、"));
		o.addProperty("weiduTitle", join(codes, "name", ","));
		o.addProperty("weiduValue", values.toString());
		o.addProperty("weiduStyle", join(codes, "name", ","));
		o.addProperty("dimensionUrl", icons.toString());
		o.addProperty("sugestionUrl", pages.toString());
		o.addProperty("dimensionCodes", String.join(",", codes));
		return ok(one(o));
	}

	private JsonObject dimensionDesc(JsonObject r) {
		int user = i(r, "userId");
		String code = s(r, "dimCode");
		JsonObject dim = st.dim(code);
		if (dim == null)
			return err(1, "维度不存在");
		String q = "?u=" + user;
		JsonObject o = new JsonObject();
		o.addProperty("dimName", s(dim, "name"));
		o.addProperty("flag", i(dim, "flag"));
		o.addProperty("introUrl", st.page("dim/" + code + q));
		o.addProperty("appraiseUrl", st.page("chart/" + code + "/score" + q) + "," + st.page("chart/" + code + "/history" + q) + ","
				+ st.page("chart/" + code + "/compare" + q));
		o.addProperty("suggestUrl", st.page("suggest/" + code + q));
		return ok(o);
	}

	private JsonObject dimensionSuggest(JsonObject r) {
		String code = s(r, "dimCode");
		JsonObject dim = st.dim(code);
		JsonArray a = new JsonArray();
		if (dim != null) {
			JsonArray suggests = dim.getAsJsonArray("suggests");
			for (int k = 0; k < suggests.size(); k++) {
				JsonObject o = new JsonObject();
				o.addProperty("dimName", suggests.get(k).getAsString());
				o.addProperty("suggestUrl", st.page("suggest/" + code + "/" + k));
				a.add(o);
			}
		}
		return ok(a);
	}

	/** The seed's interest types, with the user's score of each type's dimension, best first. */
	private List<JsonObject> interests(int user) {
		JsonObject scores = st.latest(user);
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : assessment.getAsJsonArray("interests")) {
			JsonObject o = new JsonObject();
			o.addProperty("name", s(e.getAsJsonObject(), "name"));
			o.addProperty("description", s(e.getAsJsonObject(), "description"));
			o.addProperty("value", s(scores, s(e.getAsJsonObject(), "dimCode")));
			list.add(o);
		}
		list.sort((a, b) -> Double.compare(d(b, "value"), d(a, "value")));
		return list;
	}

	private static JsonArray strings(List<String> values) {
		JsonArray a = new JsonArray();
		for (String v : values)
			a.add(v);
		return a;
	}

	private JsonArray names(List<String> codes) {
		List<String> n = new ArrayList<>();
		for (String c : codes)
			n.add(s(st.dim(c), "name"));
		return strings(n);
	}

	private JsonObject careerIndex(JsonObject r) {
		int user = i(r, "userId");
		JsonObject u = st.user(user);
		if (u == null || st.latest(user) == null)
			return err(1, "还没有测评结果");
		List<String> ranked = st.ranked(user);
		JsonObject best = st.dim(ranked.get(0)), worst = st.dim(ranked.get(ranked.size() - 1)), o = new JsonObject();
		List<JsonObject> jobs = new ArrayList<>(st.jobs.values());
		jobs.sort((a, b) -> Double.compare(st.match(user, b), st.match(user, a)));
		JsonArray jobNames = new JsonArray(), jobValues = new JsonArray();
		for (JsonObject j : jobs.subList(0, Math.min(7, jobs.size()))) {
			jobNames.add(s(j, "positionName"));
			jobValues.add(Math.round(st.match(user, j) * 100) / 10.0);
		}
		String aim = u.has("jobAim") ? s(u.getAsJsonObject("jobAim"), "positionName").replaceAll(":[^;]*", "").replace(";", "、") : "";
		o.addProperty("interest", s(interests(user).get(0), "name"));
		o.addProperty("career", String.join("、", texts(best.getAsJsonArray("careers"))));
		o.addProperty("aim", aim.isEmpty() ? jobNames.get(0).getAsString() : aim);
		o.addProperty("suggest", worst.getAsJsonArray("suggests").get(0).getAsString());
		o.add("dimCode", strings(ranked));
		o.add("dimName", names(ranked));
		o.add("positionName", jobNames);
		o.add("positionValue", jobValues);
		return ok(o);
	}

	private static List<String> texts(JsonArray a) {
		List<String> l = new ArrayList<>();
		for (JsonElement e : a)
			l.add(e.getAsString());
		return l;
	}

	private JsonObject careerInterest(JsonObject r) {
		int user = i(r, "userId");
		if (st.latest(user) == null)
			return ok();
		JsonArray a = new JsonArray();
		for (JsonObject o : interests(user))
			a.add(o);
		return ok(a);
	}

	private JsonObject routeChoice(JsonObject r) {
		int user = i(r, "userId");
		if (st.latest(user) == null)
			return err(1, "还没有测评结果");
		JsonObject o = new JsonObject();
		o.add("dimCode", strings(st.ranked(user)));
		o.add("dimName", names(st.ranked(user)));
		return ok(o);
	}

	/** The user's scores of the dimension over the tests taken (up to 6), and the dimension's growth route. */
	private JsonObject route(JsonObject r) {
		int user = i(r, "userId");
		JsonObject dim = st.dim(s(r, "dimCode"));
		if (dim == null || st.latest(user) == null)
			return err(1, "还没有测评结果");
		JsonArray values = new JsonArray(), content = new JsonArray(), results = st.results(user);
		for (int k = Math.max(0, results.size() - 6); k < results.size(); k++)
			values.add(d(results.get(k).getAsJsonObject().getAsJsonObject("scores"), s(dim, "code")));
		double last = d(st.latest(user), s(dim, "code"));
		content.add(s(dim, "name") + "成长轨迹");
		content.add("当前得分：" + last + "分。" + (last >= 6 ? s(dim, "high") : s(dim, "low")));
		for (JsonElement e : dim.getAsJsonArray("route"))
			content.add(e.getAsString());
		JsonObject o = new JsonObject();
		o.add("dimValue", values);
		o.add("dimContent", content);
		return ok(o);
	}

	private JsonObject careers(JsonObject r) {
		int user = i(r, "userId");
		JsonArray a = new JsonArray();
		if (st.latest(user) != null)
			for (String c : st.ranked(user).subList(0, 3)) {
				JsonObject o = new JsonObject();
				o.addProperty("label", s(st.dim(c), "name"));
				o.addProperty("career", String.join(",", texts(st.dim(c).getAsJsonArray("careers"))));
				a.add(o);
			}
		return ok(a);
	}

	/** All courses, or (suggested) those for the user's three weakest dimensions. */
	private JsonObject courses(JsonObject r, boolean suggested) {
		List<String> weak = new ArrayList<>();
		if (suggested) {
			int user = i(r, "userId");
			List<String> ranked = st.ranked(user);
			if (st.latest(user) != null)
				weak = ranked.subList(ranked.size() - 3, ranked.size());
		}
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement e : st.seed.getAsJsonArray("courses"))
			if (!suggested || weak.contains(s(e.getAsJsonObject(), "dimCode")))
				rows.add(e.getAsJsonObject());
		return ok(page(rows, i(r, "pagenum"), i(r, "pagesize")));
	}

	/**
	 * Home statistics, added to getUserInfo's object: state 5 tested, 4 test under way, else 0 personal information
	 * missing, 1 no education, 3 ready to test; with the radar, labels and sample positions the home shows.
	 */
	void home(JsonObject u, JsonObject o) {
		int user = i(u, "id");
		JsonObject sc = st.resumeScores(u);
		int done = completed(user), answered = answers(user).size();
		int state = done > 0 ? 5 : answered > 0 ? 4 : i(sc, "personScore") == 0 ? 0 : i(sc, "educationScore") == 0 ? 1 : 3;
		o.addProperty("state", state);
		o.addProperty("positionNum", st.jobs.size());
		o.addProperty("applyNum", st.rows(st.applications, "userId", user).size());
		o.addProperty("testNum", done);
		List<String> codes = allCodes(), ranked = st.ranked(user);
		JsonObject latest = st.latest(user);
		StringBuilder values = new StringBuilder();
		for (String c : codes)
			values.append(values.length() > 0 ? "," : "").append(latest == null ? 0 : Math.round(d(latest, c)));
		o.addProperty("weiduTitle", join(codes, "name", ","));
		o.addProperty("weiduValue", values.toString());
		o.addProperty("topLabel", latest == null ? "" : join(ranked.subList(0, 3), "name", ","));
		o.addProperty("topLabelDimCode", latest == null ? "" : String.join(",", ranked.subList(0, 3)));
		List<String> low = ranked.subList(ranked.size() - 2, ranked.size());
		o.addProperty("lowerLabel", latest == null ? "" : join(low, "name", ","));
		o.addProperty("lowerLabelDimCode", latest == null ? "" : String.join(",", low));
		o.addProperty("finish", "您的测评还没有完成（已答" + answered + "/" + questions.size() + "题），是否继续测评？");
		JsonArray info = new JsonArray();
		StringBuilder titles = new StringBuilder();
		for (String c : st.jobDims())
			titles.append(titles.length() > 0 ? "," : "").append(s(st.dim(c), "name"));
		for (JsonObject j : st.jobs.values()) {
			if (info.size() == 4)
				break;
			JsonObject row = new JsonObject();
			row.addProperty("jobName", s(j, "positionName"));
			row.addProperty("companyName", s(st.companies.get(i(j, "companyId")), "companyName"));
			row.addProperty("salary", st.dictName(s(j, "salary")));
			row.addProperty("weiduTitle", titles.toString());
			row.addProperty("weiduValue", s(j, "dimensionUpValue"));
			info.add(row);
		}
		o.add("info", info);
	}
}
