/*
 * Stand-ins for the social servers, which cannot be had, on the loopback host:
 * - the QQ save-sync server (com.valtaren.rekoopcnet.HttpConnect, path /phpc/): one save per QQ
 *   openid; every request must carry openkey = MD5(openid + the shared salt), else 403;
 * - the reward server (com.valtaren.http.Gethttp, /wards/): counts the friends who opened a
 *   player's WeChat help page (/wards/help) and turns them into coins once;
 * - the QQ weibo share server (com.valtaren.share.SendBlog, /): posts a text for an openid with
 *   the access token that the QQ sign-in gave;
 * - the Umeng social server (com.umeng.socialize.controller.impl.SocialApi, /umeng/share): shares
 *   a text with each Sina account that the Sina sign-in gave; others get status 401.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SocialServers {

	/** The salt the sync server shares with the game. */
	static final String SALT = "MD5_SALT_PLACEHOLDER";
	static final int COINS_PER_HELP = 100;

	/** openid to {exp, level, gold} */
	public static final Map<String, int[]> saves = new HashMap<String, int[]>();
	/** openid to the helps not yet rewarded */
	public static final Map<String, Integer> helps = new HashMap<String, Integer>();
	/** openid + reward id of the rewards given */
	static final Set<String> rewarded = new HashSet<String>();
	/** openid to the access token that the QQ sign-in gave */
	public static final Map<String, String> tokens = new HashMap<String, String>();
	/** texts posted to the weibo */
	public static final List<String> posts = new ArrayList<String>();
	/** Sina accounts (uid) that the Sina sign-in gave */
	public static final Set<String> sinaAccounts = new HashSet<String>();
	/** shares through the Umeng social server, as platform:text */
	public static final List<String> shares = new ArrayList<String>();

	public static void start() throws IOException {
		saves.clear();
		helps.clear();
		rewarded.clear();
		tokens.clear();
		posts.clear();
		sinaAccounts.clear();
		shares.clear();
		LoopbackHost.serve("/phpc/", SocialServers::sync);
		LoopbackHost.serve("/wards/", SocialServers::wards);
		LoopbackHost.serve("/", SocialServers::blog);
		LoopbackHost.serve("/umeng/share", SocialServers::umengShare);
	}

	static void sync(HttpExchange ex) throws IOException {
		Map<String, String> q = params(ex.getRequestURI().getRawQuery());
		String openid = q.get("openid");
		if (openid == null || !md5(openid + SALT).equals(q.get("openkey"))) {
			reply(ex, 403, "");
			return;
		}
		int[] save = saves.get(openid);
		if ("user_exists".equals(q.get("method"))) {
			reply(ex, 200, "{\"rc\":0,\"data\":{\"have\":" + (save != null) + "}}");
		} else if ("get".equals(q.get("action"))) {
			reply(ex, 200, save == null ? "{\"rc\":1}" : saveJson(save));
		} else if ("sync".equals(q.get("action"))) {
			int[] upload = { Integer.parseInt(q.get("exp")), Integer.parseInt(q.get("level")), Integer.parseInt(q.get("gold")) };
			// the server's copy wins when it is further on; else the upload is kept
			if (save != null && (save[0] > upload[0] || save[0] == upload[0] && save[1] > upload[1])) {
				reply(ex, 200, saveJson(save));
			} else {
				saves.put(openid, upload);
				reply(ex, 200, "{\"rc\":1}");
			}
		} else {
			reply(ex, 400, "");
		}
	}

	static void wards(HttpExchange ex) throws IOException {
		Map<String, String> q = params(ex.getRequestURI().getRawQuery());
		String openid = q.get("openid");
		if (ex.getRequestURI().getPath().endsWith("/help")) {
			helps.merge(openid, 1, Integer::sum);
			reply(ex, 200, "<html><body>Thanks!</body></html>");
			return;
		}
		int count = helps.getOrDefault(openid, 0);
		String key = openid + "/" + q.get("id");
		if (count > 0) {
			helps.remove(openid);
			rewarded.add(key);
			reply(ex, 200, "{\"rc\":0,\"type\":0,\"num\":" + count * COINS_PER_HELP + "}");
		} else {
			reply(ex, 200, rewarded.contains(key) ? "{\"rc\":1}" : "{\"rc\":2}");
		}
	}

	static void blog(HttpExchange ex) throws IOException {
		Map<String, String> f = params(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
		String openid = f.get("openid");
		String content = f.get("content");
		if (!"POST".equals(ex.getRequestMethod()) || openid == null || content == null
				|| tokens.get(openid) == null || !tokens.get(openid).equals(f.get("access_token"))) {
			reply(ex, 200, "{\"ret\":100030}");
			return;
		}
		posts.add(URLDecoder.decode(content, "UTF-8"));
		reply(ex, 200, "{\"ret\":0}");
	}

	static void umengShare(HttpExchange ex) throws IOException {
		String text = null;
		List<String> sns = new ArrayList<String>();
		for (String pair : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
			Map<String, String> one = params(pair);
			text = one.getOrDefault("text", text);
			if (one.containsKey("sns")) {
				sns.add(one.get("sns"));
			}
		}
		StringBuilder data = new StringBuilder();
		int overall = 200;
		for (String account : sns) {
			String[] parts = account.split(":", 2);
			int status = "sina".equals(parts[0]) && sinaAccounts.contains(parts[1]) && text != null ? 200 : 401;
			if (status == 200) {
				shares.add(parts[0] + ":" + text);
			} else if (overall == 200) {
				overall = status;
			}
			data.append(data.length() == 0 ? "" : ",").append('"').append(parts[0]).append("\":").append(status);
		}
		reply(ex, 200, "{\"st\":" + overall + ",\"data\":{" + data + "}}");
	}

	static String saveJson(int[] save) {
		return "{\"rc\":0,\"data\":{\"exp\":" + save[0] + ",\"level\":" + save[1] + ",\"gold\":" + save[2] + "}}";
	}

	static Map<String, String> params(String query) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		if (query != null && query.length() > 0) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return map;
	}

	static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.ISO_8859_1))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	static void reply(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
