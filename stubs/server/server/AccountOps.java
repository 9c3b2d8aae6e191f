// Replacement-server ops of accounts, the resume and its sections, and the reference and content lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static server.Store.*;

class AccountOps {
	private static final String[] USER_KEYS = { "name", "birthday", "qiuState", "workYear", "address", "cardType", "cardNumber", "email", "city" };
	private static final String[] EDUCATION_KEYS = { "educationName", "major", "education", "majorDesc" };
	private static final String[] EXPERIENCE_KEYS = { "companyName", "jobDesc", "depart", "companyScope", "companyNature", "positionCode",
			"industryCode", "leader", "teamPersonNum", "confirmer", "cause", "achieve" };
	private static final String[] PROJECT_KEYS = { "companyName", "projectName", "position", "tools", "projectDesc", "JobDesc" };

	private final ReplacementServer srv;
	private final Store st;
	private final Random random = new Random();

	AccountOps(ReplacementServer srv) {
		this.srv = srv;
		this.st = srv.store;
	}

	JsonObject handle(String op, JsonObject r) {
		switch (op) {
		case "appVeriCode": return verifyCode(r);
		case "regist": return register(r);
		case "login": return login(r);
		case "validatePhone": return validatePhone(r);
		case "updatePwd": return updatePassword(r);
		case "getUserInfo": return userInfo(r);
		case "perfectUserInfo": return perfectUserInfo(r);
		case "personIndex": return personIndex(r);
		case "updatePortrait": return setUserText(i(r, "id"), "portrait", s(r, "portrait"));
		case "protocol": return ok(one(obj("protocol", st.page("protocol"))));
		case "welcome": return ok(one(obj("pics", st.img(s(st.seed, "welcome")))));
		case "helpList": return helpList();
		case "appUpdate": return appUpdate();
		case "scoreProductList": return ok(st.seed.getAsJsonArray("products"));
		case "dataDictList": return ok(reference("dict", null, null));
		case "areaList": return ok(reference("areas", "organizeLevel", "1"));
		case "areaNextList": return ok(reference("areas", "parentId", s(r, "organizeCode")));
		case "industryList": return ok(reference("industries", null, null));
		case "positionList": return ok(reference("positions", null, null));
		case "positionLevelList": return ok(reference("positionLevels", null, null));
		case "majorList": return ok(reference("majors", "level", "1"));
		case "majorNextList": return ok(reference("majors", "parentCode", s(r, "parentCode")));
		case "resumeIndex_new": return resumeIndex(r);
		case "updateResumeName": return setUserText(i(r, "resumeId"), "resumeName", s(r, "resumeName"));
		case "educationList": return educationList(r);
		case "addEducation": return add(st.educations, "educationId", i(r, "resId"), r, EDUCATION_KEYS);
		case "editEducation": return edit(st.educations, "educationId", r, EDUCATION_KEYS);
		case "delEducation": return delete(st.educations, "educationId", r);
		case "getEducationInfo": return educationInfo(r);
		case "experienceList": return experienceList(r);
		case "addExperience": return add(st.experiences, "jobId", i(r, "resumeId"), r, EXPERIENCE_KEYS);
		case "editExperience": return edit(st.experiences, "jobId", r, EXPERIENCE_KEYS);
		case "delExperience": return delete(st.experiences, "jobId", r);
		case "getExperienceInfo": return experienceInfo(r);
		case "projectList": return projectList(r);
		case "addProject": return add(st.projects, "projectId", i(r, "resumeId"), r, PROJECT_KEYS);
		case "editProject": return edit(st.projects, "projectId", r, PROJECT_KEYS);
		case "delProject": return delete(st.projects, "projectId", r);
		case "getProjectInfo": return projectInfo(r);
		case "getJobAim_new": return jobAim(r);
		case "updateJobAim_new": return updateJobAim(r);
		case "getInterest": return section(r, "interest");
		case "getSkill": return section(r, "skill");
		case "getHonor": return section(r, "honor");
		case "getAppraisal": return section(r, "appraisal");
		case "updateInterest": return setUserText(i(r, "resumeId"), "interest", s(r, "interest"));
		case "updateSkill": return setUserText(i(r, "resumeId"), "skill", s(r, "skill"));
		case "updateHonor": return setUserText(i(r, "resumeId"), "honor", s(r, "honor"));
		case "updateAppraisal": return setUserText(i(r, "resumeId"), "appraisal", s(r, "appraisal"));
		case "getUserMajor": return userMajor(r);
		case "updateMajor": return updateMajor(r);
		default: return null;
		}
	}

	static JsonObject obj(String key, String value) {
		JsonObject o = new JsonObject();
		o.addProperty(key, value);
		return o;
	}

	private static long phoneNumber(String phone) {
		try {
			return Long.parseLong(phone);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ---- account

	private JsonObject verifyCode(JsonObject r) {
		String mobile = s(r, "mobile");
		if (i(r, "type") == 2 && st.userByPhone(mobile) == null)
			return err(1, "手机号未注册");
		if (mobile.isEmpty())
			return err(2, "手机号为空");
		String code = String.valueOf(100000 + random.nextInt(900000));
		st.smsCodes.put(mobile, code);
		System.out.println("[server] 验证码 " + mobile + ": " + code);
		return ok();
	}

	private JsonObject register(JsonObject r) {
		String phone = s(r, "phone");
		if (st.userByPhone(phone) != null)
			return err(1, "电话号码已注册");
		if (!s(r, "identify").equals(st.smsCodes.get(phone)))
			return err(2, "验证码错误");
		st.smsCodes.remove(phone);
		JsonObject u = new JsonObject();
		int id = st.next("user");
		u.addProperty("id", id);
		u.addProperty("phone", phone);
		u.addProperty("password", s(r, "password"));
		for (String k : USER_KEYS)
			u.addProperty(k, "");
		u.addProperty("sex", 1);
		u.addProperty("marriage", -1);
		u.addProperty("resumeName", "我的简历");
		st.users.put(id, u);
		for (JsonElement e : st.seed.getAsJsonArray("invitations"))
			srv.jobs.invite(id, i(e.getAsJsonObject(), "positionId"), e.getAsJsonObject().getAsJsonArray("text"));
		st.signedIn = id;
		return ok(one(idBean(id)));
	}

	private static JsonObject idBean(int id) {
		JsonObject o = new JsonObject();
		o.addProperty("id", id);
		return o;
	}

	private JsonObject login(JsonObject r) {
		JsonObject u = st.userByPhone(s(r, "phone"));
		if (u == null)
			return err(1, "账号未注册");
		if (!s(u, "password").equals(s(r, "password")))
			return err(2, "密码错误");
		st.signedIn = i(u, "id");
		return ok(one(idBean(i(u, "id"))));
	}

	private JsonObject validatePhone(JsonObject r) {
		JsonObject u = st.userByPhone(s(r, "phone"));
		if (u == null)
			return err(1, "手机号未注册");
		JsonObject o = new JsonObject();
		o.addProperty("name", s(u, "name"));
		o.addProperty("phone", phoneNumber(s(u, "phone")));
		return ok(o);
	}

	/** The screen passes code and new password in either order: the one equal to the issued code is the code. */
	private JsonObject updatePassword(JsonObject r) {
		String phone = s(r, "phone"), issued = st.smsCodes.get(phone);
		JsonObject u = st.userByPhone(phone);
		if (u == null)
			return err(2, "手机号未注册");
		String password;
		if (issued != null && issued.equals(s(r, "code")))
			password = s(r, "password");
		else if (issued != null && issued.equals(s(r, "password")))
			password = s(r, "code");
		else
			return err(1, "验证码错误");
		st.smsCodes.remove(phone);
		u.addProperty("password", password);
		return ok();
	}

	private JsonObject userInfo(JsonObject r) {
		JsonObject u = st.user(i(r, "id"));
		if (u == null)
			return err(1, "用户不存在");
		JsonObject o = new JsonObject();
		for (String k : USER_KEYS)
			o.addProperty(k, s(u, k));
		o.addProperty("sex", i(u, "sex"));
		o.addProperty("phone", phoneNumber(s(u, "phone")));
		o.addProperty("marriage", i(u, "marriage"));
		srv.career.home(u, o);
		return ok(o);
	}

	private JsonObject perfectUserInfo(JsonObject r) {
		JsonObject u = st.user(i(r, "id"));
		if (u == null)
			return err(4, "用户不存在");
		String phone = s(r, "phone").isEmpty() || s(r, "phone").equals("0") ? s(u, "phone") : s(r, "phone");
		for (JsonObject other : st.users.values()) {
			if (other == u)
				continue;
			if (s(other, "phone").equals(phone))
				return err(1, "手机号已被使用");
			if (!s(r, "email").isEmpty() && s(other, "email").equals(s(r, "email")))
				return err(2, "邮箱已被使用");
			if (!s(r, "cardNumber").isEmpty() && s(other, "cardNumber").equals(s(r, "cardNumber")))
				return err(3, "证件号已被使用");
		}
		for (String k : USER_KEYS)
			if (r.has(k))
				u.addProperty(k, s(r, k));
		if (!day(s(r, "birthday")).isEmpty())
			u.addProperty("birthday", day(s(r, "birthday")));
		u.addProperty("phone", phone);
		u.addProperty("sex", i(r, "sex"));
		u.addProperty("marriage", i(r, "marriage"));
		u.addProperty("infoSet", "1");
		return ok();
	}

	private JsonObject personIndex(JsonObject r) {
		JsonObject u = st.user(i(r, "userId"));
		if (u == null)
			return ok(new JsonArray());
		int id = i(u, "id");
		JsonObject o = new JsonObject();
		o.addProperty("name", s(u, "name"));
		o.addProperty("picUrl", st.head(u));
		o.addProperty("email", s(u, "email"));
		o.addProperty("applyNum", st.rows(st.applications, "userId", id).size());
		o.addProperty("score", st.points(u));
		StringBuilder style = new StringBuilder();
		if (st.latest(id) != null)
			for (String code : st.ranked(id).subList(0, 3))
				style.append(style.length() > 0 ? "," : "").append(s(st.dim(code), "name"));
		o.addProperty("style", style.toString());
		return ok(one(o));
	}

	private JsonObject setUserText(int userId, String key, String value) {
		JsonObject u = st.user(userId);
		if (u == null)
			return err(1, "用户不存在");
		u.addProperty(key, value);
		return ok();
	}

	// ---- content

	private JsonObject helpList() {
		JsonArray groups = new JsonArray();
		JsonArray help = st.seed.getAsJsonArray("help");
		for (int g = 0; g < help.size(); g++) {
			JsonObject group = new JsonObject();
			group.addProperty("helpName", s(help.get(g).getAsJsonObject(), "helpName"));
			JsonArray info = new JsonArray(), topics = help.get(g).getAsJsonObject().getAsJsonArray("info");
			for (int t = 0; t < topics.size(); t++) {
				JsonObject topic = new JsonObject();
				topic.addProperty("helpTopic", s(topics.get(t).getAsJsonObject(), "helpTopic"));
				topic.addProperty("helpUrl", st.page("help/" + g + "-" + t));
				info.add(topic);
			}
			group.add("info", info);
			groups.add(group);
		}
		return ok(groups);
	}

	private JsonObject appUpdate() {
		JsonObject newest = null;
		for (JsonObject v : st.versions)
			if (newest == null || i(v, "version") > i(newest, "version"))
				newest = v;
		if (newest == null)
			return ok();
		JsonObject o = new JsonObject();
		o.addProperty("NEWEST_VERSION", i(newest, "version"));
		o.addProperty("FORCE_UPDATE", i(newest, "force"));
		o.addProperty("MSG", s(newest, "msg"));
		o.addProperty("URL", st.page("apk/" + i(newest, "version")));
		return ok(one(o));
	}

	/** Rows of a seed table (all, or those whose key equals value), each with state "1". */
	private JsonArray reference(String table, String key, String value) {
		JsonArray a = new JsonArray();
		for (JsonElement e : st.seed.getAsJsonArray(table))
			if (key == null || s(e.getAsJsonObject(), key).equals(value)) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				o.addProperty("state", "1");
				a.add(o);
			}
		return a;
	}

	// ---- resume (resume id = user id)

	private JsonObject resumeIndex(JsonObject r) {
		JsonObject u = st.user(i(r, "id"));
		if (u == null)
			return ok(new JsonArray());
		JsonObject o = st.resumeScores(u);
		o.addProperty("resumeId", i(u, "id"));
		o.addProperty("resumeName", s(u, "resumeName"));
		o.addProperty("portrait", st.head(u));
		return ok(one(o));
	}

	private JsonObject add(List<JsonObject> list, String idKey, int resumeId, JsonObject r, String[] keys) {
		if (st.user(resumeId) == null)
			return err(1, "简历不存在");
		JsonObject row = new JsonObject();
		row.addProperty(idKey, st.next(idKey));
		row.addProperty("resId", resumeId);
		list.add(row);
		copy(r, row, keys);
		return ok();
	}

	private JsonObject edit(List<JsonObject> list, String idKey, JsonObject r, String[] keys) {
		JsonObject row = st.find(list, idKey, i(r, idKey));
		if (row == null)
			return err(1, "记录不存在");
		copy(r, row, keys);
		return ok();
	}

	private static void copy(JsonObject r, JsonObject row, String[] keys) {
		for (String k : keys)
			if (r.has(k))
				row.add(k, r.get(k).isJsonNull() ? new JsonPrimitive("") : r.get(k));
		if (r.has("overseas"))
			row.addProperty("overseas", i(r, "overseas"));
		row.addProperty("startTime", day(s(r, "startTime")));
		row.addProperty("endTime", day(s(r, "endTime")));
	}

	private JsonObject delete(List<JsonObject> list, String idKey, JsonObject r) {
		return list.remove(st.find(list, idKey, i(r, idKey))) ? ok() : err(1, "记录不存在");
	}

	private static JsonObject dated(JsonObject row) {
		JsonObject o = row.deepCopy();
		o.addProperty("startTime", ms(s(row, "startTime")));
		o.addProperty("endTime", ms(s(row, "endTime")));
		return o;
	}

	private JsonObject educationList(JsonObject r) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject e : st.rows(st.educations, "resId", i(r, "resId")))
			rows.add(dated(e));
		return ok(page(rows, i(r, "pagenum"), i(r, "pagesize")));
	}

	private JsonObject educationInfo(JsonObject r) {
		JsonObject e = st.find(st.educations, "educationId", i(r, "educationId"));
		if (e == null)
			return err(1, "记录不存在");
		JsonObject o = dated(e);
		o.addProperty("school", s(e, "educationName"));
		o.addProperty("degree", s(e, "education"));
		o.addProperty("description", s(e, "majorDesc"));
		o.addProperty("stillStudying", i(e, "overseas"));
		return ok(one(o));
	}

	private JsonObject experienceList(JsonObject r) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject e : st.rows(st.experiences, "resId", i(r, "resId")))
			rows.add(dated(e));
		return ok(page(rows, i(r, "pagenum"), i(r, "pagesize")));
	}

	private JsonObject experienceInfo(JsonObject r) {
		JsonObject e = st.find(st.experiences, "jobId", i(r, "jobId"));
		return e == null ? err(1, "记录不存在") : ok(one(dated(e)));
	}

	/** Project rows as added and edited; the list shows companyName over projectName. */
	private JsonObject projectList(JsonObject r) {
		JsonArray a = new JsonArray();
		for (JsonObject p : st.rows(st.projects, "resId", i(r, "resumeId"))) {
			JsonObject o = p.deepCopy();
			o.addProperty("title", s(p, "companyName"));
			o.addProperty("subtitle", s(p, "projectName"));
			o.addProperty("date", s(p, "startTime") + " ~ " + s(p, "endTime"));
			a.add(o);
		}
		return ok(a);
	}

	private JsonObject projectInfo(JsonObject r) {
		JsonObject p = st.find(st.projects, "projectId", i(r, "projectId"));
		if (p == null)
			return err(1, "记录不存在");
		JsonObject o = p.deepCopy();
		o.addProperty("startDate", s(p, "startTime"));
		o.addProperty("endDate", s(p, "endTime"));
		o.addProperty("projectName", s(p, "companyName"));
		o.addProperty("company", s(p, "projectName"));
		o.addProperty("department", s(p, "tools"));
		o.addProperty("detail", s(p, "projectDesc"));
		o.addProperty("remark", s(p, "JobDesc"));
		return ok(one(o));
	}

	private static final String[] AIM_KEYS = { "jobType", "areaName", "industryName", "positionName", "salaryCode", "arriveCode",
			"positionLevelName", "positionLevelCode" };

	private JsonObject jobAim(JsonObject r) {
		JsonObject u = st.user(i(r, "resumeId"));
		if (u == null)
			return err(1, "简历不存在");
		JsonObject aim = u.has("jobAim") ? u.getAsJsonObject("jobAim") : new JsonObject();
		JsonObject o = new JsonObject();
		for (String k : AIM_KEYS)
			o.addProperty(k, s(aim, k));
		o.addProperty("arriveName", st.dictName(s(aim, "arriveCode")));
		return ok(o);
	}

	private JsonObject updateJobAim(JsonObject r) {
		JsonObject u = st.user(i(r, "resumeId"));
		if (u == null)
			return err(1, "简历不存在");
		JsonObject aim = new JsonObject();
		for (String k : AIM_KEYS)
			aim.addProperty(k, s(r, k));
		u.add("jobAim", aim);
		return ok();
	}

	private JsonObject section(JsonObject r, String key) {
		JsonObject u = st.user(i(r, "resumeId"));
		if (u == null)
			return err(1, "简历不存在");
		return ok(s(u, key).isEmpty() ? new JsonArray() : one(obj(key, s(u, key))));
	}

	private JsonObject userMajor(JsonObject r) {
		JsonObject u = st.user(i(r, "resumeId"));
		if (u == null)
			return err(1, "简历不存在");
		if (s(u, "majorCode").isEmpty())
			return ok();
		JsonObject o = obj("majorName", s(u, "majorName"));
		o.addProperty("majorCode", s(u, "majorCode"));
		return ok(one(o));
	}

	private JsonObject updateMajor(JsonObject r) {
		JsonObject u = st.user(i(r, "resumeId"));
		if (u == null)
			return err(1, "简历不存在");
		u.addProperty("majorCode", s(r, "majorCode"));
		u.addProperty("majorName", s(r, "majorName"));
		return ok();
	}
}
