/*
 * Stand-in for the 91 platform server's message, leaderboard and achievement commands, which
 * cannot be had (a part of PlatformServer): the messages users send each other, the system's
 * messages, the apps' leaderboards with the scores submitted to them, and the achievements of the
 * apps with the users who unlocked them. Each answer is computed from the request and that state;
 * the commands act for the account that logged in last (PlatformAccounts.current).
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlatformPlayers {
	/** A message from a user to a user, or from an app to a user (a system message). */
	public static final class Message {
		public final String from;
		public final String to;
		public final String text;
		public final long time;
		public boolean read;
		/** A system message's app and title; from is then the app's name. */
		public int appId;
		public String title;

		Message(String from, String to, String text) {
			this.from = from;
			this.to = to;
			this.text = text;
			this.time = System.currentTimeMillis();
		}
	}

	public static final class Score {
		public final String uin;
		public final int score;
		public final String displayText;
		public final long time;

		Score(String uin, int score, String displayText, long time) {
			this.uin = uin;
			this.score = score;
			this.displayText = displayText;
			this.time = time;
		}
	}

	public static final class Achievement {
		public final String id;
		public final String name;
		public final String description;
		/** uin -> when it was unlocked */
		public final Map<String, Long> unlocked = new LinkedHashMap<>();

		Achievement(String id, String name, String description) {
			this.id = id;
			this.name = name;
			this.description = description;
		}
	}

	public static final List<Message> messages = new ArrayList<>();
	public static final List<Message> sysMessages = new ArrayList<>();
	/** app id -> leaderboard id -> name */
	public static final Map<Integer, Map<String, String>> leaderboards = new LinkedHashMap<>();
	/** leaderboard id -> the scores submitted to it */
	public static final Map<String, List<Score>> scores = new LinkedHashMap<>();
	/** app id -> its achievements */
	public static final Map<Integer, List<Achievement>> achievements = new LinkedHashMap<>();
	/** uin -> the uins of the user's friends */
	public static final Map<String, Set<String>> friends = new LinkedHashMap<>();

	public static Message send(String from, String to, String text) {
		Message message = new Message(from, to, text);
		messages.add(message);
		return message;
	}

	public static Message notice(int appId, String appName, String to, String title, String text) {
		Message message = new Message(appName, to, text);
		message.appId = appId;
		message.title = title;
		sysMessages.add(message);
		return message;
	}

	public static void leaderboard(int appId, String id, String name) {
		leaderboards.computeIfAbsent(appId, app -> new LinkedHashMap<>()).put(id, name);
		scores.computeIfAbsent(id, board -> new ArrayList<>());
	}

	public static void score(String leaderboardId, String uin, int score, long time) {
		scores.get(leaderboardId).add(new Score(uin, score, "", time));
	}

	public static Achievement achievement(int appId, String id, String name, String description) {
		Achievement achievement = new Achievement(id, name, description);
		achievements.computeIfAbsent(appId, app -> new ArrayList<>()).add(achievement);
		return achievement;
	}

	public static void reset() {
		messages.clear();
		sysMessages.clear();
		leaderboards.clear();
		scores.clear();
		achievements.clear();
		friends.clear();
	}

	static String me() {
		PlatformAccounts.Account account = PlatformAccounts.current == null ? null
				: PlatformAccounts.accounts.get(PlatformAccounts.current);
		return account == null ? null : account.uin;
	}

	private static PlatformAccounts.Account account(String uin) {
		for (PlatformAccounts.Account account : PlatformAccounts.accounts.values()) {
			if (account.uin.equals(uin)) {
				return account;
			}
		}
		return null;
	}

	private static String nickName(String uin) {
		PlatformAccounts.Account account = account(uin);
		return account == null ? null : account.nickName;
	}

	private static String time(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	/** Puts the rows of the page the request asks for (PageIndex from 1) and their total. */
	static void page(JSONObject request, JSONObject reply, String key, List<JSONObject> rows)
			throws Exception {
		int size = request.optInt("PageSize", rows.size());
		int from = Math.max(0, (request.optInt("PageIndex", 1) - 1) * size);
		JSONArray page = new JSONArray();
		for (int i = from; i < rows.size() && i < from + size; i++) {
			page.put(rows.get(i));
		}
		reply.put(key, page);
		reply.put("TotalCount", rows.size());
	}

	static int refuse(JSONObject reply, int code, String message) throws Exception {
		reply.put("Result", message);
		return code;
	}

	/** The best score of each player since a time, best first. */
	private static List<Score> ranking(String leaderboardId, long since, Set<String> players) {
		Map<String, Score> best = new LinkedHashMap<>();
		for (Score score : scores.get(leaderboardId)) {
			Score old = best.get(score.uin);
			if (score.time >= since && (players == null || players.contains(score.uin))
					&& (old == null || score.score > old.score)) {
				best.put(score.uin, score);
			}
		}
		List<Score> ranking = new ArrayList<>(best.values());
		ranking.sort((a, b) -> b.score - a.score);
		return ranking;
	}

	private static JSONObject rank(Score score, int rank) throws Exception {
		return new JSONObject().put("Uin", score.uin).put("NickName", nickName(score.uin))
				.put("Rank", String.valueOf(rank)).put("Score", String.valueOf(score.score))
				.put("DisplayText", score.displayText);
	}

	static void register() {
		// MessageRequest: the users' messages to the user, the latest of each sender, newest first.
		PlatformServer.command(731, (request, reply) -> {
			String me = me();
			Map<String, Message> latest = new LinkedHashMap<>();
			for (Message message : messages) {
				if (message.to.equals(me)) {
					latest.remove(message.from);
					latest.put(message.from, message);
				}
			}
			List<JSONObject> rows = new ArrayList<>();
			for (Message message : latest.values()) {
				rows.add(0, new JSONObject().put("Uin", message.from)
						.put("NickName", nickName(message.from)).put("Content", message.text)
						.put("Read", message.read));
			}
			page(request, reply, "MessageList", rows);
			return 0;
		});
		// UnreadListRequest: the feed (the system's messages go by SysMessageRequest).
		PlatformServer.command(766, (request, reply) -> {
			PlatformFriends.feed(request, reply, me());
			return 0;
		});
		// SysMessageRequest: the system's messages to the user (or to everyone), newest first.
		PlatformServer.command(778, (request, reply) -> {
			String me = me();
			List<JSONObject> rows = new ArrayList<>();
			for (Message message : sysMessages) {
				if (message.to == null || message.to.equals(me)) {
					rows.add(0, new JSONObject().put("AppId", message.appId).put("AppName", message.from)
							.put("Title", message.title).put("Content", message.text).put("Read", message.read));
				}
			}
			page(request, reply, "SysMsgList", rows);
			return 0;
		});
		// ChatRequest: the thread between the user and another user, oldest first; it is read now.
		PlatformServer.command(711, (request, reply) -> {
			String me = me();
			String other = request.optString("UserId");
			List<JSONObject> rows = new ArrayList<>();
			for (Message message : messages) {
				if (message.from.equals(me) && message.to.equals(other)
						|| message.from.equals(other) && message.to.equals(me)) {
					if (message.to.equals(me)) {
						message.read = true;
					}
					rows.add(new JSONObject().put("FromUin", message.from).put("Time", time(message.time))
							.put("Content", message.text));
				}
			}
			page(request, reply, "MessageList", rows);
			return 0;
		});
		// MessageSendRequest: a message from the user to a known user.
		PlatformServer.command(732, (request, reply) -> {
			String me = me();
			String to = request.optString("UserId");
			String text = request.optString("Text");
			if (me == null) {
				return refuse(reply, 2, "未登录");
			}
			if (account(to) == null) {
				return refuse(reply, 404, "用户不存在");
			}
			if (text.trim().isEmpty()) {
				return refuse(reply, 1, "消息内容为空");
			}
			send(me, to, text);
			return 0;
		});
		// RankRequest: the leaderboards of an app (RankType is the app id).
		PlatformServer.command(744, (request, reply) -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<String, String> board : leaderboards
					.getOrDefault(request.optInt("RankType"), new LinkedHashMap<>()).entrySet()) {
				list.put(new JSONObject().put("LeaderBoardId", board.getKey()).put("Name", board.getValue()));
			}
			reply.put("RankList", list);
			reply.put("TotalCount", list.length());
			return 0;
		});
		// LeaderBoardRequest: a page of a leaderboard, best first, over a period (0 all time,
		// 1 today, 2 this week) and a scope (0 everyone, 1 the user's friends), with the rank of
		// the user the page is for.
		PlatformServer.command(777, (request, reply) -> {
			String board = request.optString("LeaderBoardId");
			if (!scores.containsKey(board)) {
				return refuse(reply, 19002, "排行榜不存在");
			}
			Calendar since = Calendar.getInstance();
			since.set(Calendar.HOUR_OF_DAY, 0);
			since.set(Calendar.MINUTE, 0);
			since.set(Calendar.SECOND, 0);
			since.set(Calendar.MILLISECOND, 0);
			if (request.optInt("Period") == 2) {
				since.set(Calendar.DAY_OF_WEEK, since.getFirstDayOfWeek());
			}
			String uin = account(request.optString("Uin")) != null ? request.optString("Uin") : me();
			Set<String> players = null;
			if (request.optInt("Scope") == 1) {
				players = new HashSet<>(friends.getOrDefault(uin, new HashSet<>()));
				players.add(uin);
			}
			List<Score> ranking = ranking(board, request.optInt("Period") == 0 ? 0 : since.getTimeInMillis(), players);
			List<JSONObject> rows = new ArrayList<>();
			for (int i = 0; i < ranking.size(); i++) {
				rows.add(rank(ranking.get(i), i + 1));
				if (ranking.get(i).uin.equals(uin)) {
					reply.put("UserRank", rank(ranking.get(i), i + 1));
				}
			}
			reply.put("LeaderBoardId", board);
			page(request, reply, "RankList", rows);
			return 0;
		});
		// SetFriendRequest (the score submission FriendListLoader keeps): the user's scores, each
		// to its leaderboard.
		PlatformServer.command(759, (request, reply) -> {
			String me = me();
			if (me == null) {
				return refuse(reply, 2, "未登录");
			}
			JSONArray list = request.optJSONArray("FriendTupleList");
			for (int i = 0; list != null && i < list.length(); i++) {
				if (!scores.containsKey(list.getJSONObject(i).optString("LeaderBoardId"))) {
					return refuse(reply, 19002, "排行榜不存在");
				}
			}
			for (int i = 0; list != null && i < list.length(); i++) {
				JSONObject entry = list.getJSONObject(i);
				scores.get(entry.optString("LeaderBoardId")).add(new Score(me, entry.optInt("Score"),
						entry.optString("DisplayText"), System.currentTimeMillis()));
			}
			return 0;
		});
		// ScoreRequest: a page of the app's achievements (Plugin is the app id) for the user.
		PlatformServer.command(754, (request, reply) -> {
			String me = me();
			List<JSONObject> rows = new ArrayList<>();
			for (Achievement achievement : achievements.getOrDefault(request.optInt("Plugin"), new ArrayList<>())) {
				Long unlocked = achievement.unlocked.get(me);
				rows.add(new JSONObject().put("AchieveId", achievement.id).put("Name", achievement.name)
						.put("Description", achievement.description).put("Unlocked", unlocked != null)
						.put("Time", unlocked == null ? "" : time(unlocked)));
			}
			page(request, reply, "AchieveList", rows);
			return 0;
		});
	}
}
