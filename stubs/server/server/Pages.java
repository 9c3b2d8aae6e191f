// The web pages the replacement server's replies link to (agreement, help, notices, positions, results).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.Store.*;

/**
 * Builds small HTML pages for paths under /page/. The first path segment picks the kind of page,
 * later segments pick an item by index or id, query parameter u picks the user and t picks a test
 * result. The text comes from the Store's seed JSON and collections, and page() wraps it into a
 * document that shows the title as a heading and each line as a paragraph. An unknown path or a
 * missing item returns null, while some bad input throws instead. The /page/ handler calls html
 * while holding the store's lock and answers 404 both for null and for a RuntimeException.
 */
class Pages {
	private final Store st;

	Pages(Store st) {
		this.st = st;
	}

	/** The page at path (below /page/), or null when there is none. */
	String html(String path, Map<String, String> q) {
		String[] p = path.split("/");
		int user = q.containsKey("u") ? Integer.parseInt(q.get("u")) : 0;
		JsonObject assessment = st.seed.getAsJsonObject("assessment");
		switch (p[0]) {
		case "protocol": {
			List<String> lines = texts(st.seed.getAsJsonArray("protocol"));
			return page(lines.remove(0), lines);
		}
		case "intro": return page("测评介绍", texts(assessment.getAsJsonArray("intro")));
		case "attention": return page("注意事项", texts(assessment.getAsJsonArray("attention")));
		case "apk":
			for (JsonObject v : st.versions)
				if (p.length > 1 && s(v, "version").equals(p[1]))
					return page("版本" + p[1] + "更新说明", list(s(v, "msg")));
			return null;
		case "help": {
			String[] gt = p.length > 1 ? p[1].split("-") : new String[0];
			JsonArray help = st.seed.getAsJsonArray("help");
			if (gt.length != 2 || Integer.parseInt(gt[0]) >= help.size())
				return null;
			JsonArray info = help.get(Integer.parseInt(gt[0])).getAsJsonObject().getAsJsonArray("info");
			if (Integer.parseInt(gt[1]) >= info.size())
				return null;
			JsonObject t = info.get(Integer.parseInt(gt[1])).getAsJsonObject();
			return page(s(t, "helpTopic"), texts(t.getAsJsonArray("text")));
		}
		case "notice": {
			JsonObject n = p.length > 1 ? st.find(st.notices, "id", Integer.parseInt(p[1])) : null;
			return n == null ? null : page(s(n, "title"), prepend(date(l(n, "time")), texts(n.getAsJsonArray("body"))));
		}
		case "position": {
			JsonObject j = p.length > 1 ? st.jobs.get(Integer.parseInt(p[1])) : null;
			if (j == null)
				return null;
			List<String> lines = list(s(st.companies.get(i(j, "companyId")), "companyName"), "工作地点：" + st.areaText(s(j, "areaCode")),
					"月薪：" + st.dictName(s(j, "salary")), "学历要求：" + st.dictName(s(j, "education")),
					"工作经验：" + st.dictName(s(j, "experience")), "职位福利：" + s(j, "positionTarget").replace(",", "、"));
			lines.addAll(texts(j.getAsJsonArray("description")));
			return page(s(j, "positionName"), lines);
		}
		case "company": {
			JsonObject c = p.length > 1 ? st.companies.get(Integer.parseInt(p[1])) : null;
			if (c == null)
				return null;
			List<String> lines = list("行业：" + st.industryName.getOrDefault(s(c, "industryCode"), ""), "性质：" + st.dictName(s(c, "companyNature")),
					"规模：" + st.dictName(s(c, "companyScope")), "地址：" + s(c, "address"));
			lines.addAll(texts(c.getAsJsonArray("intro")));
			return page(s(c, "companyName"), lines);
		}
		case "invit": {
			JsonObject inv = p.length > 1 ? st.find(st.invitations, "invitId", Integer.parseInt(p[1])) : null;
			if (inv == null)
				return null;
			JsonObject j = st.jobs.get(i(inv, "positionId"));
			List<String> lines = list(s(st.companies.get(i(j, "companyId")), "companyName") + " · " + s(j, "positionName"), date(l(inv, "invitTime")));
			lines.addAll(texts(inv.getAsJsonArray("text")));
			lines.add("状态：" + new String[] { "待处理", "已接受", "已拒绝" }[i(inv, "dealState")]);
			return page("面试邀请", lines);
		}
		case "dim": {
			JsonObject dim = p.length > 1 ? st.dim(p[1]) : null;
			if (dim == null)
				return null;
			JsonArray results = st.results(user);
			int t = q.containsKey("t") ? Integer.parseInt(q.get("t")) : results.size();
			if (t < 1 || t > results.size())
				return page(s(dim, "name"), list("还没有测评结果。"));
			double v = d(results.get(t - 1).getAsJsonObject().getAsJsonObject("scores"), p[1]);
			return page(s(dim, "name"), list("得分：" + v + " / 10", bar(v), v >= 6 ? s(dim, "high") : s(dim, "low")));
		}
		case "chart": return chart(p, user);
		case "suggest": {
			JsonObject dim = p.length > 1 ? st.dim(p[1]) : null;
			if (dim == null)
				return null;
			List<String> all = texts(dim.getAsJsonArray("suggests"));
			if (p.length > 2)
				return Integer.parseInt(p[2]) < all.size() ? page(s(dim, "name") + "提升建议", list(all.get(Integer.parseInt(p[2])))) : null;
			return page(s(dim, "name") + "提升建议", all);
		}
		default: return null;
		}
	}

	/** score: the latest score; history: every test's score; compare: the user against the mean of all users' latest. */
	private String chart(String[] p, int user) {
		JsonObject dim = p.length > 2 ? st.dim(p[1]) : null;
		if (dim == null || st.latest(user) == null)
			return dim == null ? null : page(s(dim, "name"), list("还没有测评结果。"));
		double mine = d(st.latest(user), p[1]);
		List<String> lines = new ArrayList<>();
		if (p[2].equals("history")) {
			JsonArray results = st.results(user);
			for (int k = 0; k < results.size(); k++) {
				double v = d(results.get(k).getAsJsonObject().getAsJsonObject("scores"), p[1]);
				lines.add("第" + (k + 1) + "次：" + v + "分" + bar(v));
			}
		} else if (p[2].equals("compare")) {
			double sum = 0;
			int n = 0;
			for (int id : st.tests.keySet())
				if (st.latest(id) != null) {
					sum += d(st.latest(id), p[1]);
					n++;
				}
			lines.add("我的得分：" + mine + bar(mine));
			lines.add("全部用户平均：" + Math.round(sum / n * 10) / 10.0 + bar(sum / n));
		} else
			lines.add("得分：" + mine + " / 10" + bar(mine));
		return page(s(dim, "name"), lines);
	}

	private static String bar(double v) {
		return "<div style=\"background:#ddd;height:12px\"><div style=\"background:#117ef0;height:12px;width:" + Math.round(v * 10) + "%\"></div></div>";
	}

	private static String date(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
	}

	private static List<String> list(String... lines) {
		List<String> l = new ArrayList<>();
		for (String s : lines)
			l.add(s);
		return l;
	}

	private static List<String> prepend(String first, List<String> rest) {
		rest.add(0, first);
		return rest;
	}

	private static List<String> texts(JsonArray a) {
		List<String> l = new ArrayList<>();
		for (JsonElement e : a)
			l.add(e.getAsString());
		return l;
	}

	private static String page(String title, List<String> paragraphs) {
		StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>")
				.append(title).append("</title></head><body><h3>").append(title).append("</h3>");
		for (String line : paragraphs)
			sb.append("<p>").append(line).append("</p>");
		return sb.append("</body></html>").toString();
	}
}
