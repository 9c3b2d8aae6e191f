// Replacement-server ops of the team board, feedback threads, notices and pushed-message details.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Store.*;

class ForumOps {
	private final Store st;
	private final JsonObject team;

	ForumOps(ReplacementServer srv) {
		this.st = srv.store;
		team = st.seed.getAsJsonObject("team");
	}

	JsonObject handle(String op, JsonObject r) {
		switch (op) {
		case "getOrganizationBar": return board(r);
		case "createBar": return createPost(r);
		case "getOrganizationReply": return addReply(r);
		case "saveOrganizationReply": return replies(r);
		case "postPraise": return praise(r);
		case "createTic": return createTopic(r);
		case "getTicklingationBar": return topics(r);
		case "saveTicklingReply": return addTopicReply(r);
		case "getTicklingReply": return topicReplies(r);
		case "noteList": return notices(r, "notice", 3);
		case "informatList": return notices(r, "informat", 4);
		case "getMsgDetail": return messageDetail(r);
		case "unreadNotice": return unread();
		default: return null;
		}
	}

	/** The poster's name: as sent, else the account's name or phone. */
	private String name(JsonObject r, int user) {
		return s(r, "userName").isEmpty() ? st.displayName(st.user(user)) : s(r, "userName");
	}

	private JsonObject board(JsonObject r) {
		int user = i(r, "userId");
		List<JsonObject> sorted = new ArrayList<>(st.posts);
		sorted.sort((a, b) -> i(a, "stick") != i(b, "stick") ? i(b, "stick") - i(a, "stick") : Long.compare(l(b, "createTime"), l(a, "createTime")));
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject p : sorted) {
			JsonObject o = new JsonObject();
			for (String k : new String[] { "id", "userName", "userHead", "title", "type", "stick", "content" })
				o.add(k, p.get(k));
			o.addProperty("createTime", s(p, "createTime"));
			JsonArray pics = pics(s(p, "pic"));
			o.add("pic", pics);
			o.addProperty("picCount", pics.size());
			o.addProperty("replyCount", st.rows(st.replies, "postId", i(p, "id")).size());
			o.addProperty("praise", praises(i(p, "id")));
			o.addProperty("flag", st.praises.contains(user + ":" + i(p, "id")) ? 1 : 0);
			rows.add(o);
		}
		JsonObject o = new JsonObject();
		o.addProperty("organizationid", i(team, "organizationid"));
		o.addProperty("lockState", i(team, "lockState"));
		o.add("info", page(rows, i(r, "pagenum"), i(r, "pagesize")));
		return ok(o);
	}

	private int praises(int postId) {
		int n = 0;
		for (String p : st.praises)
			n += p.endsWith(":" + postId) ? 1 : 0;
		return n;
	}

	private JsonObject createPost(JsonObject r) {
		int user = i(r, "userId"), teamId = i(r, "teamId");
		if (st.user(user) == null)
			return err(1, "用户不存在");
		if (teamId != 0 && teamId != i(team, "organizationid"))
			return err(2, "团队不存在");
		if (i(team, "lockState") == 0)
			return err(3, "暂时不能发帖");
		st.post(user, name(r, user), st.head(st.user(user)), s(r, "title"), s(r, "content"), s(r, "pic"));
		return ok();
	}

	/** Adds a reply (the op's name notwithstanding). */
	private JsonObject addReply(JsonObject r) {
		int user = i(r, "userId");
		JsonObject post = st.find(st.posts, "id", i(r, "postBarId"));
		if (post == null)
			return err(1, "帖子不存在");
		st.reply(i(post, "id"), user, name(r, user), st.head(st.user(user)), s(r, "message"), s(r, "pic"));
		return ok();
	}

	private JsonObject replies(JsonObject r) {
		JsonArray a = new JsonArray();
		for (JsonObject re : st.rows(st.replies, "postId", i(r, "postBarId"))) {
			JsonObject o = new JsonObject();
			for (String k : new String[] { "id", "message", "userName", "userHead", "createTime" })
				o.add(k, re.get(k));
			o.add("pic", pics(s(re, "pic")));
			a.add(o);
		}
		return ok(a);
	}

	/** A like counts once per user: a second tap takes it back. */
	private JsonObject praise(JsonObject r) {
		int user = i(r, "Id"), postId = i(r, "postId");
		if (st.find(st.posts, "id", postId) == null)
			return err(1, "帖子不存在");
		String key = user + ":" + postId;
		boolean liked = !st.praises.remove(key);
		if (liked)
			st.praises.add(key);
		JsonObject o = new JsonObject();
		o.addProperty("praiseNum", praises(postId));
		o.addProperty("flag", liked ? 1 : 0);
		return ok(o);
	}

	private JsonObject createTopic(JsonObject r) {
		int user = i(r, "id");
		if (st.user(user) == null)
			return err(1, "用户不存在");
		JsonObject t = new JsonObject();
		t.addProperty("id", st.next("topic"));
		t.addProperty("userId", user);
		t.addProperty("userName", name(r, user));
		t.addProperty("userHead", st.head(st.user(user)));
		t.addProperty("title", s(r, "title"));
		t.addProperty("content", s(r, "suggestContent"));
		t.addProperty("pic", s(r, "pic"));
		t.addProperty("createTime", System.currentTimeMillis());
		st.topics.add(t);
		return ok();
	}

	private JsonObject topics(JsonObject r) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject t : st.rows(st.topics, "userId", i(r, "id"))) {
			JsonObject o = new JsonObject();
			for (String k : new String[] { "id", "userName", "userHead", "title", "content" })
				o.add(k, t.get(k));
			o.addProperty("createTime", s(t, "createTime"));
			JsonArray pics = pics(s(t, "pic"));
			o.add("pic", pics);
			o.addProperty("picCount", pics.size());
			o.addProperty("replyCount", st.rows(st.topicReplies, "topicId", i(t, "id")).size());
			rows.add(0, o);
		}
		return ok(page(rows, i(r, "pagenum"), i(r, "pagesize")));
	}

	private JsonObject addTopicReply(JsonObject r) {
		int user = i(r, "userId");
		JsonObject t = st.find(st.topics, "id", i(r, "postTicId"));
		if (t == null)
			return err(1, "反馈不存在");
		JsonObject re = new JsonObject();
		re.addProperty("topicId", i(t, "id"));
		re.addProperty("userId", user);
		re.addProperty("userName", name(r, user));
		re.addProperty("userHead", st.head(st.user(user)));
		re.addProperty("message", s(r, "message"));
		re.addProperty("pic", s(r, "pic"));
		re.addProperty("createTime", System.currentTimeMillis());
		st.topicReplies.add(re);
		return ok();
	}

	private JsonObject topicReplies(JsonObject r) {
		JsonArray a = new JsonArray();
		for (JsonObject re : st.rows(st.topicReplies, "topicId", i(r, "pId"))) {
			JsonObject o = re.deepCopy();
			o.add("pic", pics(s(re, "pic")));
			a.add(o);
		}
		return ok(a);
	}

	/** noteList rows are NoticeBean (notice*), informatList rows InformationBean (informat*); newest first. */
	private JsonObject notices(JsonObject r, String kind, int msgType) {
		st.read(st.signedIn, msgType, 0);
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject n : st.notices)
			if (s(n, "kind").equals(kind)) {
				JsonObject o = new JsonObject();
				o.addProperty("id", i(n, "id"));
				o.addProperty(kind + "Pic", st.img(s(n, "pic")));
				o.addProperty(kind + "Title", s(n, "title"));
				o.addProperty(kind + "Content", s(n, "content"));
				o.addProperty(kind + "Url", st.page("notice/" + i(n, "id")));
				o.addProperty(kind + "Time", l(n, "time"));
				rows.add(o);
			}
		rows.sort((a, b) -> Long.compare(l(b, kind + "Time"), l(a, kind + "Time")));
		return ok(slice(rows, i(r, "pagestart"), i(r, "pagesize")));
	}

	/** msgType 1: the invitation behind a push; 3/4: the notice behind a push. */
	private JsonObject messageDetail(JsonObject r) {
		int id = i(r, "msgId"), type = i(r, "msgType");
		st.read(st.signedIn, type, id);
		JsonObject o = new JsonObject();
		if (type == 1) {
			JsonObject inv = st.find(st.invitations, "invitId", id);
			if (inv == null)
				return ok();
			o.addProperty("positionId", i(inv, "positionId"));
			o.addProperty("companyId", i(st.jobs.get(i(inv, "positionId")), "companyId"));
			o.addProperty("invitId", id);
			return ok(one(o));
		}
		if (type == 3 || type == 4) {
			JsonObject n = st.find(st.notices, "id", id);
			if (n == null)
				return ok();
			o.addProperty("content", st.page("notice/" + id));
			o.addProperty("title", s(n, "title"));
			o.addProperty("pic", st.img(s(n, "pic")));
			return ok(one(o));
		}
		return err(1, "消息类型不支持");
	}

	/** The signed-in user's unread messages under "01".."06" by msgType (1 invitations … 6 the rest). */
	private JsonObject unread() {
		JsonObject o = ok();
		for (int type = 1; type <= 6; type++) {
			JsonArray a = new JsonArray();
			for (JsonObject m : st.rows(st.unread.getOrDefault(st.signedIn, new ArrayList<>()), "msgType", type))
				a.add(m);
			o.add("0" + type, a);
		}
		return o;
	}
}
