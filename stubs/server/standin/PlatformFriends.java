/*
 * Stand-in for the 91 platform server's friend commands, which cannot be had (a part of
 * PlatformServer): the friends of each user (PlatformPlayers.friends) with the notes the user keeps
 * on them, who accepts friend requests, the apps each user plays, the invitations sent, the users'
 * signatures and the feed's entries. Each answer is computed from the request and that state; the
 * commands act for the account that logged in last (PlatformAccounts.current).
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlatformFriends {
	/** An entry of the feed: what a user did. */
	public static final class Entry {
		public final String author;
		public final String title;
		public final String text;
		public final long time = System.currentTimeMillis();

		Entry(String author, String title, String text) {
			this.author = author;
			this.title = title;
			this.text = text;
		}
	}

	/** An invitation to an app, from a user to a friend. */
	public static final class Invite {
		public final String from;
		public final String to;
		public final String text;

		Invite(String from, String to, String text) {
			this.from = from;
			this.to = to;
			this.text = text;
		}
	}

	/** uin -> friend uin -> the note the user keeps on the friend */
	public static final Map<String, Map<String, String>> notes = new HashMap<>();
	/** uin -> who may add the user: 0 anyone, 1 on the user's consent, 2 no one */
	public static final Map<String, Integer> canAdd = new HashMap<>();
	/** uin -> the uins waiting for the user's consent */
	public static final Map<String, Set<String>> requests = new HashMap<>();
	/** uin -> the ids of the apps the user plays */
	public static final Map<String, Set<Integer>> apps = new HashMap<>();
	public static final Map<String, String> signatures = new HashMap<>();
	/** uin -> {sex (0 unknown, 1 male, 2 female), year of birth, province, city} */
	public static final Map<String, String[]> profiles = new HashMap<>();
	/** uin -> how often the user's info changed (a friend's list row carries it, so changes show) */
	public static final Map<String, Integer> versions = new HashMap<>();
	public static final List<Invite> invites = new ArrayList<>();
	public static final List<Entry> feed = new ArrayList<>();

	public static void befriend(String uin, String other) {
		PlatformPlayers.friends.computeIfAbsent(uin, u -> new LinkedHashSet<>()).add(other);
		PlatformPlayers.friends.computeIfAbsent(other, u -> new LinkedHashSet<>()).add(uin);
	}

	public static Entry post(String author, String title, String text) {
		Entry entry = new Entry(author, title, text);
		feed.add(entry);
		return entry;
	}

	public static void reset() {
		notes.clear();
		canAdd.clear();
		requests.clear();
		apps.clear();
		signatures.clear();
		profiles.clear();
		versions.clear();
		invites.clear();
		feed.clear();
	}

	/** The account name and account of a uin, or null. */
	private static Map.Entry<String, PlatformAccounts.Account> account(String uin) {
		for (Map.Entry<String, PlatformAccounts.Account> account : PlatformAccounts.accounts.entrySet()) {
			if (account.getValue().uin.equals(uin)) {
				return account;
			}
		}
		return null;
	}

	private static Set<String> friendsOf(String uin) {
		return PlatformPlayers.friends.getOrDefault(uin, new LinkedHashSet<>());
	}

	private static JSONObject user(String uin, String note) throws Exception {
		return new JSONObject().put("Uin", uin).put("NickName", account(uin).getValue().nickName)
				.put("Remark", note == null ? "" : note).put("CheckSum", String.valueOf(versions.getOrDefault(uin, 0)));
	}

	private static String[] profile(String uin) {
		return profiles.getOrDefault(uin, new String[] {"0", "", "", ""});
	}

	/** Whether a user's profile meets the advanced search's conditions (a blank one takes anyone). */
	private static boolean matches(String uin, JSONObject request) {
		String[] profile = profile(uin);
		int age = profile[1].isEmpty() ? -1 : java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
				- Integer.parseInt(profile[1]);
		String sex = request.optString("Sex", "0");
		return (sex.equals("0") || sex.equals(profile[0]))
				&& (!request.has("MinAge") || age >= request.optInt("MinAge"))
				&& (!request.has("MaxAge") || age >= 0 && age <= request.optInt("MaxAge"))
				&& (request.optString("Keyword", "").isEmpty() || request.optString("Keyword").equals(profile[2]))
				&& (request.optString("City", "").isEmpty() || request.optString("City").equals(profile[3]));
	}

	/** The feed of the user: the entries of the user's friends and the user's own, newest first. */
	static void feed(JSONObject request, JSONObject reply, String me) throws Exception {
		List<JSONObject> rows = new ArrayList<>();
		for (Entry entry : feed) {
			if (entry.author.equals(me) || friendsOf(me).contains(entry.author)) {
				rows.add(0, new JSONObject().put("Type", 1).put("Title", entry.title).put("Author", entry.author)
						.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(entry.time)))
						.put("Content", entry.text).put("Summary", ""));
			}
		}
		int messages = reply.optInt("TotalCount");
		PlatformPlayers.page(request, reply, "DynamicList", rows);
		reply.put("TotalCount", Math.max(messages, rows.size()));
	}

	static void register() {
		// FriendListRequest: the user's friends in brief (uin, note, and a mark that changes with the info).
		PlatformServer.command(315, (request, reply) -> {
			String me = PlatformPlayers.me();
			if (me == null) {
				return PlatformPlayers.refuse(reply, 2, "未登录");
			}
			JSONArray list = new JSONArray();
			for (String uin : friendsOf(me)) {
				list.put(new JSONObject().put("Uin", uin)
						.put("Comment", notes.getOrDefault(me, new HashMap<>()).getOrDefault(uin, ""))
						.put("UpdateTime", String.valueOf(versions.getOrDefault(uin, 0))));
			}
			reply.put("FriendList", list);
			return 0;
		});
		// FriendRequest: a page of a user's friends (GroupId), with the notes the user who asks keeps on them.
		PlatformServer.command(724, (request, reply) -> {
			String uin = request.optString("GroupId");
			if (account(uin) == null) {
				return PlatformPlayers.refuse(reply, 404, "用户不存在");
			}
			List<JSONObject> rows = new ArrayList<>();
			for (String friend : friendsOf(uin)) {
				rows.add(user(friend, notes.getOrDefault(PlatformPlayers.me(), new HashMap<>()).get(friend)));
			}
			PlatformPlayers.page(request.put("PageIndex", request.optInt("Page", 1)), reply, "UserList", rows);
			return 0;
		});
		// UserInfoRequest: a user's info (the user's own when no Uin is given).
		PlatformServer.command(11, (request, reply) -> {
			String uin = request.optString("Uin", "").isEmpty() ? PlatformPlayers.me() : request.optString("Uin");
			Map.Entry<String, PlatformAccounts.Account> account = account(uin);
			if (account == null) {
				return PlatformPlayers.refuse(reply, 404, "用户不存在");
			}
			reply.put("Uin", account.getValue().uin).put("NickName", account.getValue().nickName)
					.put("Emotion", signatures.getOrDefault(account.getValue().uin, "")).put("Sex", profile(uin)[0])
					.put("BornYear", profile(uin)[1]).put("BornMonth", "").put("BornDay", "")
					.put("Province", profile(uin)[2]).put("City", profile(uin)[3]).put("TrueName", "").put("Point", "0")
					.put("CheckSum", String.valueOf(versions.getOrDefault(account.getValue().uin, 0)));
			return 0;
		});
		// AddFriendRequest: 1 added, 2 waiting for the user's consent, 3 the user adds no one.
		PlatformServer.command(901, (request, reply) -> {
			String me = PlatformPlayers.me();
			String uin = request.optString("FriendUin");
			if (me == null) {
				return PlatformPlayers.refuse(reply, 2, "未登录");
			}
			if (account(uin) == null || uin.equals(me)) {
				return PlatformPlayers.refuse(reply, 404, "用户不存在");
			}
			int rule = canAdd.getOrDefault(uin, 0);
			if (rule == 0 || friendsOf(me).contains(uin)) {
				befriend(me, uin);
			} else if (rule == 1) {
				requests.computeIfAbsent(uin, u -> new LinkedHashSet<>()).add(me);
			}
			reply.put("Result", friendsOf(me).contains(uin) ? 1 : rule + 1);
			return 0;
		});
		// StrangerListRequest: the users who are not the user's friends, or those who play an app (AppId).
		PlatformServer.command(902, (request, reply) -> {
			String me = PlatformPlayers.me();
			List<JSONObject> rows = new ArrayList<>();
			for (PlatformAccounts.Account account : PlatformAccounts.accounts.values()) {
				boolean listed = request.has("AppId")
						? apps.getOrDefault(account.uin, new LinkedHashSet<>()).contains(request.optInt("AppId"))
						: !account.uin.equals(me) && !friendsOf(me).contains(account.uin);
				if (listed) {
					rows.add(user(account.uin, null));
				}
			}
			PlatformPlayers.page(request, reply, "UserList", rows);
			return 0;
		});
		// UserSearchRequest: the users whose account (AccountType 1) or account or nickname (2) holds the keyword.
		PlatformServer.command(769, (request, reply) -> {
			String me = PlatformPlayers.me();
			String keyword = request.optString("Account").trim();
			if (keyword.isEmpty()) {
				return PlatformPlayers.refuse(reply, 1, "关键字为空");
			}
			List<JSONObject> rows = new ArrayList<>();
			for (Map.Entry<String, PlatformAccounts.Account> account : PlatformAccounts.accounts.entrySet()) {
				String nick = account.getValue().nickName == null ? "" : account.getValue().nickName;
				if (!account.getValue().uin.equals(me) && (account.getKey().contains(keyword)
						|| request.optInt("AccountType") == 2 && nick.contains(keyword))) {
					rows.add(user(account.getValue().uin, null));
				}
			}
			PlatformPlayers.page(request, reply, "UserList", rows);
			return 0;
		});
		// SearchRequest: the advanced search, the users other than the user whose profile meets it.
		PlatformServer.command(756, (request, reply) -> {
			List<JSONObject> rows = new ArrayList<>();
			for (PlatformAccounts.Account account : PlatformAccounts.accounts.values()) {
				if (!account.uin.equals(PlatformPlayers.me()) && matches(account.uin, request)) {
					rows.add(user(account.uin, null));
				}
			}
			PlatformPlayers.page(request.put("PageIndex", request.optInt("Page", 1)), reply, "UserList", rows);
			return 0;
		});
		// FriendAppListRequest: the apps a user plays.
		PlatformServer.command(903, (request, reply) -> {
			List<JSONObject> rows = new ArrayList<>();
			for (int app : apps.getOrDefault(request.optString("Uin"), new LinkedHashSet<>())) {
				rows.add(new JSONObject().put("AppId", String.valueOf(app)).put("AppName", String.valueOf(app)));
			}
			PlatformPlayers.page(request, reply, "AppList", rows);
			return 0;
		});
		// InviteRequest: an invitation with a text to each of the user's friends named.
		PlatformServer.command(904, (request, reply) -> {
			String me = PlatformPlayers.me();
			JSONArray uins = request.optJSONArray("UinList");
			if (me == null) {
				return PlatformPlayers.refuse(reply, 2, "未登录");
			}
			if (uins == null || uins.length() == 0) {
				return PlatformPlayers.refuse(reply, 1, "没有选择好友");
			}
			for (int i = 0; i < uins.length(); i++) {
				if (!friendsOf(me).contains(uins.getString(i))) {
					return PlatformPlayers.refuse(reply, 404, "不是好友");
				}
			}
			for (int i = 0; i < uins.length(); i++) {
				invites.add(new Invite(me, uins.getString(i), request.optString("Content")));
			}
			return 0;
		});
		// InviteFriendListRequest: the user's friends who do not play the app yet.
		PlatformServer.command(905, (request, reply) -> {
			List<JSONObject> rows = new ArrayList<>();
			for (String uin : friendsOf(PlatformPlayers.me())) {
				if (!apps.getOrDefault(uin, new LinkedHashSet<>()).contains(request.optInt("AppId"))) {
					rows.add(user(uin, notes.getOrDefault(PlatformPlayers.me(), new HashMap<>()).get(uin)));
				}
			}
			PlatformPlayers.page(request, reply, "UserList", rows);
			return 0;
		});
		// NickRequest: the user's own nickname.
		PlatformServer.command(734, (request, reply) -> {
			Map.Entry<String, PlatformAccounts.Account> account = account(PlatformPlayers.me());
			String nick = request.optString("NickName").trim();
			if (account == null) {
				return PlatformPlayers.refuse(reply, 2, "未登录");
			}
			if (nick.isEmpty()) {
				return PlatformPlayers.refuse(reply, 1, "昵称为空");
			}
			account.getValue().nickName = nick;
			versions.merge(account.getValue().uin, 1, Integer::sum);
			return 0;
		});
		// RemarkRequest: the note the user keeps on a friend.
		PlatformServer.command(748, (request, reply) -> {
			String me = PlatformPlayers.me();
			String uin = request.optString("UserId");
			if (me == null) {
				return PlatformPlayers.refuse(reply, 2, "未登录");
			}
			if (!friendsOf(me).contains(uin)) {
				return PlatformPlayers.refuse(reply, 404, "不是好友");
			}
			notes.computeIfAbsent(me, u -> new HashMap<>()).put(uin, request.optString("Remark"));
			return 0;
		});
		// DeleteFriendRequest: ends a friendship, for both.
		PlatformServer.command(718, (request, reply) -> {
			String me = PlatformPlayers.me();
			String uin = request.optString("FriendId");
			if (me == null || !friendsOf(me).contains(uin)) {
				return PlatformPlayers.refuse(reply, 404, "不是好友");
			}
			friendsOf(me).remove(uin);
			friendsOf(uin).remove(me);
			return 0;
		});
	}
}
