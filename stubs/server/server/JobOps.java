// Replacement-server ops of positions, applications, collections, companies and invitations.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Store.*;

class JobOps {
	private final ReplacementServer srv;
	private final Store st;

	JobOps(ReplacementServer srv) {
		this.srv = srv;
		this.st = srv.store;
	}

	JsonObject handle(String op, JsonObject r) {
		switch (op) {
		case "positionIndex_new": return positionIndex(r);
		case "searchNearPositionList": return nearPositions(r);
		case "positionRecommendList": return recommendations(r);
		case "searchPositionList_new": return search(r);
		case "jobDesc": return jobDesc(r);
		case "jobCollect": return collect(r);
		case "jobApply":
		case "jobRecommendApply": return apply(r);
		case "practiceApply": return practiceApply(r);
		case "myJobApply": return myApplications(r);
		case "myJobCollect": return myCollections(r);
		case "companyDesc": return companyDesc(r);
		case "companyAttent": return follow(r);
		case "myCompanyAttent": return myFollows(r);
		case "companyAllJob": return companyJobs(r);
		case "myInvitList": return myInvitations(r);
		case "invitInfo": return invitInfo(r);
		case "invitDeal": return invitDeal(r);
		default: return null;
		}
	}

	private int userOf(JsonObject r) {
		return r.has("userId") ? i(r, "userId") : i(r, "Id");
	}

	private JsonObject company(JsonObject job) {
		return st.companies.get(i(job, "companyId"));
	}

	private boolean applied(int userId, int positionId) {
		for (JsonObject a : st.rows(st.applications, "userId", userId))
			if (i(a, "positionId") == positionId)
				return true;
		return false;
	}

	/** The position as a list row (JobSummaryBean, also read as AppliedJobBean and InvitationBean). */
	private JsonObject summary(int userId, JsonObject job, double[] from) {
		JsonObject c = company(job), o = new JsonObject();
		o.addProperty("positionId", i(job, "positionId"));
		o.addProperty("companyId", i(job, "companyId"));
		o.addProperty("positionName", s(job, "positionName"));
		o.addProperty("companyName", s(c, "companyName"));
		o.addProperty("jobAddress", s(c, "address"));
		o.addProperty("salary", i(job, "salary"));
		o.addProperty("matchResult", fraction(st.match(userId, job)));
		o.addProperty("distance", distance(from, c));
		o.addProperty("jobType", s(job, "jobType"));
		o.addProperty("recommendState", applied(userId, i(job, "positionId")) ? "已申请" : "未申请");
		return o;
	}

	private JsonArray list(int userId, List<JsonObject> jobs, JsonObject r, boolean byDistance) {
		double[] from = position(r);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject j : jobs)
			rows.add(summary(userId, j, from));
		if (byDistance && from != null)
			rows.sort(Comparator.comparingInt(o -> i(o, "distance")));
		return page(rows, i(r, "pagenum"), i(r, "pagesize"));
	}

	/** Positions, newest first; internship 1 = internships only, 0 = others, -1 = all. */
	private List<JsonObject> positions(int internship) {
		List<JsonObject> jobs = new ArrayList<>();
		for (JsonObject j : st.jobs.values())
			if (internship < 0 || i(j, "practice") == internship)
				jobs.add(j);
		jobs.sort((a, b) -> Long.compare(l(b, "releaseTime"), l(a, "releaseTime")));
		return jobs;
	}

	private JsonObject positionIndex(JsonObject r) {
		int type = i(r, "jobType");
		return ok(list(userOf(r), positions(type == 2 ? 1 : type == 1 ? 0 : -1), r, false));
	}

	private JsonObject nearPositions(JsonObject r) {
		return ok(list(userOf(r), positions(0), r, true));
	}

	private JsonObject recommendations(JsonObject r) {
		int user = userOf(r);
		st.read(user, 5, 0);
		List<JsonObject> jobs = new ArrayList<>();
		for (JsonObject j : positions(-1))
			if (st.match(user, j) >= 0.6)
				jobs.add(j);
		jobs.sort((a, b) -> Double.compare(st.match(user, b), st.match(user, a)));
		return ok(list(user, jobs, r, false));
	}

	/** Whether a code, or one of its ancestors, is among the comma-joined wanted codes. */
	private static boolean within(Map<String, String> parents, String code, String wanted) {
		if (unset(wanted))
			return true;
		List<String> want = Arrays.asList(wanted.split(","));
		for (String c : chain(parents, code))
			if (want.contains(c))
				return true;
		return false;
	}

	private JsonObject search(JsonObject r) {
		int user = userOf(r);
		String match = s(r, "matchResult"), release = s(r, "releaseTime");
		double minMatch = unset(match) || !st.dict.containsKey(match) ? 0 : d(st.dict.get(match), "value") / 100;
		long since = unset(release) || !st.dict.containsKey(release) || d(st.dict.get(release), "value") == 0 ? 0
				: System.currentTimeMillis() - i(st.dict.get(release), "value") * DAY;
		List<JsonObject> jobs = new ArrayList<>();
		for (JsonObject j : positions(-1))
			if (within(st.areaParent, s(j, "areaCode"), s(r, "areaCode"))
					&& within(st.industryParent, s(j, "industryCode"), s(r, "industryCode"))
					&& within(st.positionParent, s(j, "positionCode"), s(r, "positionCode"))
					&& st.match(user, j) >= minMatch && l(j, "releaseTime") >= since)
				jobs.add(j);
		return ok(list(user, jobs, r, false));
	}

	private JsonObject jobDesc(JsonObject r) {
		int user = userOf(r);
		JsonObject j = st.jobs.get(i(r, "positionId"));
		if (j == null)
			return ok();
		JsonObject o = summary(user, j, null);
		o.addProperty("area", st.areaText(s(j, "areaCode")));
		o.addProperty("experience", i(j, "experience"));
		o.addProperty("education", i(j, "education"));
		o.addProperty("releaseTime", l(j, "releaseTime"));
		o.addProperty("collectState", st.collects.getOrDefault(user, Collections.emptySet()).contains(i(j, "positionId")) ? 1 : 0);
		o.addProperty("applyState", applied(user, i(j, "positionId")) ? 1 : 0);
		o.addProperty("positionUrl", st.page("position/" + i(j, "positionId")));
		o.addProperty("positionTarget", s(j, "positionTarget"));
		StringBuilder titles = new StringBuilder(), self = new StringBuilder();
		JsonObject scores = st.latest(user);
		for (String code : st.jobDims()) {
			titles.append(titles.length() > 0 ? "," : "").append(s(st.dim(code), "name"));
			self.append(self.length() > 0 ? "," : "").append(scores == null ? "0" : s(scores, code));
		}
		o.addProperty("weiduTitle", titles.toString());
		o.addProperty("dimensionUpValue", s(j, "dimensionUpValue"));
		o.addProperty("dimensionDownValue", s(j, "dimensionDownValue"));
		o.addProperty("selfWeiduValue", self.toString());
		return ok(one(o));
	}

	private JsonObject collect(JsonObject r) {
		int user = userOf(r), position = i(r, "positionId");
		if (st.user(user) == null || !st.jobs.containsKey(position))
			return err(1, "职位不存在");
		Set<Integer> set = st.collects.computeIfAbsent(user, k -> new java.util.LinkedHashSet<>());
		if (i(r, "state") == 1)
			set.add(position);
		else
			set.remove(position);
		return ok();
	}

	private JsonObject apply(JsonObject r) {
		int user = userOf(r), position = i(r, "positionId");
		if (st.user(user) == null || !st.jobs.containsKey(position))
			return err(1, "职位不存在");
		if (applied(user, position))
			return err(2, "已申请过该职位");
		addApplication(user, st.jobs.get(position), s(r, "op"));
		invite(user, position, null);
		return ok();
	}

	private void addApplication(int user, JsonObject job, String source) {
		JsonObject a = new JsonObject();
		a.addProperty("userId", user);
		a.addProperty("positionId", i(job, "positionId"));
		a.addProperty("companyId", i(job, "companyId"));
		a.addProperty("source", source);
		a.addProperty("applyTime", System.currentTimeMillis());
		st.applications.add(a);
	}

	/** Stores the internship wish and applies to every internship that fits it. */
	private JsonObject practiceApply(JsonObject r) {
		int user = userOf(r);
		if (st.user(user) == null)
			return err(1, "用户不存在");
		JsonObject wish = r.deepCopy();
		wish.addProperty("startTime", day(s(r, "startTime")));
		wish.addProperty("endTime", day(s(r, "endTime")));
		st.practiceWishes.add(wish);
		for (JsonObject j : positions(1)) {
			JsonObject c = company(j);
			if (within(st.positionParent, s(j, "positionCode"), s(r, "positionId")) && within(st.areaParent, s(j, "areaCode"), s(r, "areaId"))
					&& within(st.industryParent, s(j, "industryCode"), s(r, "industryId"))
					&& within(Collections.emptyMap(), s(c, "companyScope"), s(r, "companyScope"))
					&& within(Collections.emptyMap(), s(c, "companyNature"), s(r, "companyNature"))
					&& !applied(user, i(j, "positionId")))
				addApplication(user, j, "practiceApply");
		}
		return ok();
	}

	private JsonObject myApplications(JsonObject r) {
		int user = userOf(r);
		double[] from = position(r);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject a : st.rows(st.applications, "userId", user)) {
			JsonObject o = summary(user, st.jobs.get(i(a, "positionId")), from);
			o.addProperty("applyTime", l(a, "applyTime"));
			rows.add(0, o);
		}
		return ok(page(rows, i(r, "pagenum"), i(r, "pagesize")));
	}

	private JsonObject myCollections(JsonObject r) {
		int user = userOf(r);
		List<JsonObject> rows = new ArrayList<>();
		for (int position : st.collects.getOrDefault(user, Collections.emptySet()))
			rows.add(0, summary(user, st.jobs.get(position), null));
		return ok(slice(rows, i(r, "pagestart"), i(r, "pagesize")));
	}

	private int followers(int companyId) {
		int n = 0;
		for (Set<Integer> f : st.follows.values())
			n += f.contains(companyId) ? 1 : 0;
		return n;
	}

	private JsonObject companyDesc(JsonObject r) {
		JsonObject c = st.companies.get(i(r, "companyId"));
		if (c == null)
			return ok();
		JsonObject o = new JsonObject();
		for (String k : new String[] { "companyId", "companyName", "companyNature", "companyScope", "address", "longitude", "latitude" })
			o.add(k, c.get(k));
		o.addProperty("industryName", st.industryName.getOrDefault(s(c, "industryCode"), ""));
		o.addProperty("attentNum", followers(i(c, "companyId")));
		o.addProperty("attentState", st.follows.getOrDefault(userOf(r), Collections.emptySet()).contains(i(c, "companyId")) ? 1 : 0);
		o.addProperty("companyUrl", st.page("company/" + i(c, "companyId")));
		return ok(one(o));
	}

	private JsonObject follow(JsonObject r) {
		int user = userOf(r), company = i(r, "companyId");
		if (st.user(user) == null || !st.companies.containsKey(company))
			return err(1, "企业不存在");
		Set<Integer> set = st.follows.computeIfAbsent(user, k -> new java.util.LinkedHashSet<>());
		if (i(r, "state") == 1)
			set.add(company);
		else
			set.remove(company);
		return ok();
	}

	private JsonObject myFollows(JsonObject r) {
		List<JsonObject> rows = new ArrayList<>();
		for (int id : st.follows.getOrDefault(userOf(r), Collections.emptySet())) {
			JsonObject c = st.companies.get(id), o = new JsonObject();
			String industry = st.industryName.getOrDefault(s(c, "industryCode"), "");
			o.addProperty("companyId", id);
			o.addProperty("title", s(c, "companyName"));
			o.addProperty("companyName", s(c, "companyName"));
			o.addProperty("summary", industry);
			o.addProperty("industryName", industry);
			o.addProperty("extra", s(c, "address"));
			o.addProperty("address", s(c, "address"));
			o.addProperty("imageUrl", st.img("company-" + id));
			rows.add(0, o);
		}
		return ok(slice(rows, i(r, "pagestart"), i(r, "pagesize")));
	}

	private JsonObject companyJobs(JsonObject r) {
		int user = userOf(r);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject j : positions(-1))
			if (i(j, "companyId") == i(r, "companyId")) {
				JsonObject o = new JsonObject();
				o.addProperty("positionId", i(j, "positionId"));
				o.addProperty("positionName", s(j, "positionName"));
				o.addProperty("salary", i(j, "salary"));
				o.addProperty("matchResult", fraction(st.match(user, j)));
				o.addProperty("positionNature", i(j, "jobType"));
				o.addProperty("releasetime", l(j, "releaseTime"));
				o.addProperty("jobType", s(j, "jobType"));
				rows.add(o);
			}
		return ok(slice(rows, i(r, "pagestart"), i(r, "pagesize")));
	}

	// ---- invitations

	/** The position's company invites the user; pushed (msgType 1) when the user's receiver is registered. */
	int invite(int userId, int positionId, JsonArray text) {
		JsonObject job = st.jobs.get(positionId);
		if (job == null || st.user(userId) == null)
			return 0;
		JsonObject inv = new JsonObject();
		int id = st.next("invitation");
		inv.addProperty("invitId", id);
		inv.addProperty("userId", userId);
		inv.addProperty("positionId", positionId);
		inv.addProperty("invitTime", System.currentTimeMillis());
		inv.addProperty("dealState", 0);
		if (text == null) {
			text = new JsonArray();
			text.add("感谢您申请" + s(job, "positionName") + "职位，我们诚邀您参加面试。");
			text.add("面试地点：" + s(company(job), "address") + "。");
		}
		inv.add("text", text);
		st.invitations.add(inv);
		srv.push(userId, 1, id, s(company(job), "companyName") + "邀请您面试" + s(job, "positionName"));
		return id;
	}

	private static final String[] DEAL = { "待处理", "已接受", "已拒绝" };

	private JsonObject myInvitations(JsonObject r) {
		int user = userOf(r);
		st.read(user, 1, 0);
		double[] from = position(r);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject inv : st.rows(st.invitations, "userId", user)) {
			JsonObject o = summary(user, st.jobs.get(i(inv, "positionId")), from);
			o.addProperty("invitId", i(inv, "invitId"));
			o.addProperty("invitTime", l(inv, "invitTime"));
			o.addProperty("companyDealResult", DEAL[i(inv, "dealState")]);
			rows.add(0, o);
		}
		return ok(page(rows, i(r, "pagenum"), i(r, "pagesize")));
	}

	private JsonObject invitInfo(JsonObject r) {
		JsonObject inv = st.find(st.invitations, "invitId", i(r, "invitId"));
		if (inv == null)
			return ok();
		JsonObject o = new JsonObject();
		o.addProperty("invitUrl", st.page("invit/" + i(inv, "invitId")));
		o.addProperty("dealState", i(inv, "dealState"));
		return ok(one(o));
	}

	private JsonObject invitDeal(JsonObject r) {
		JsonObject inv = st.find(st.invitations, "invitId", i(r, "invitId"));
		int state = i(r, "invitState");
		if (inv == null || state < 1 || state > 2)
			return err(1, "邀请不存在");
		inv.addProperty("dealState", state);
		return ok();
	}
}
