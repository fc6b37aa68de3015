/*
 * Stand-in for the 91 platform server's account commands, which cannot be had (a part of
 * PlatformServer): the accounts a run adds or registers, with their passwords, phones, security
 * answers and bound third-party accounts; the accounts that logged in on this device; the
 * third-party platforms, the friends that bound accounts have there and the invites sent to them;
 * the codes it "texts" to phones; the invite text of the share pages. Each answer is computed from
 * the request and that state; the commands after a login act for the account that logged in last.
 */
package standin;

import com.nd.commplatform.ui.DateParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class PlatformAccounts {
	public static final class Account {
		public String password;
		public final String uin;
		public String nickName;
		public String phone;
		public String question;
		public String answer;
		/** The sign a remembered login sends instead of the password. */
		public String secret;
		/** The account has to bind a phone before it plays. */
		public boolean bindRequired;
		/** third-party account type -> account name */
		public final Map<Integer, String> bound = new LinkedHashMap<>();

		Account(String password, String uin) {
			this.password = password;
			this.uin = uin;
		}
	}

	public static final Map<String, Account> accounts = new LinkedHashMap<>();
	/** The accounts that logged in on this device, newest first. */
	public static final List<String> history = new ArrayList<>();
	/** third-party platform type -> name */
	public static final Map<String, String> platforms = new LinkedHashMap<>();
	/** a bound third-party account ("type/name") -> its friends there, {user id, account name, display name} */
	public static final Map<String, List<String[]>> thirdPartyFriends = new HashMap<>();
	/** The invites sent to third-party friends: {account, platform type, friend's user id, text}. */
	public static final List<String[]> invites = new ArrayList<>();
	/** phone -> the code last sent to it */
	public static final Map<String, String> codes = new HashMap<>();
	/** The account of the last login. */
	public static String current;
	/** Login requests received. */
	public static int logins;

	private static final Random random = new Random();

	public static Account add(String name, String password) {
		Account account = new Account(password, String.valueOf(100000 + accounts.size()));
		accounts.put(name, account);
		return account;
	}

	public static void reset() {
		accounts.clear();
		history.clear();
		platforms.clear();
		thirdPartyFriends.clear();
		invites.clear();
		codes.clear();
		current = null;
		logins = 0;
	}

	private static int refuse(JSONObject reply, int code, String message) throws Exception {
		reply.put("Result", message);
		return code;
	}

	private static Account user() {
		return current == null ? null : accounts.get(current);
	}

	private static String sendCode(String phone) {
		String code = String.valueOf(100000 + random.nextInt(900000));
		codes.put(phone, code);
		return code;
	}

	private static boolean codeMatches(JSONObject request) {
		String code = codes.get(request.optString("PhoneNum"));
		return code != null && code.equals(request.optString("VerifyCode"));
	}

	private static Account byPhone(String phone) {
		for (Account account : accounts.values()) {
			if (phone.equals(account.phone)) {
				return account;
			}
		}
		return null;
	}

	private static int loggedIn(String name, Account account) {
		account.secret = Long.toHexString(random.nextLong());
		current = name;
		history.remove(name);
		history.add(0, name);
		return 0;
	}

	static void register() {
		// AuthRequest, the login page's login; its fields go under the names DateParser gives.
		PlatformServer.command(2, (request, reply) -> {
			logins++;
			String name = request.optString(DateParser.decode("AA8C9A8DB19E929A"));
			String password = request.optString(DateParser.decode("AF9E8C8C88908D9B"));
			boolean sign = "1".equals(request.optString(DateParser.decode("BE8A8B90B390989691")));
			Account account = accounts.get(name);
			if (account == null) {
				return refuse(reply, 2002, "帐号不存在");
			}
			if (!password.equals(sign ? account.secret : account.password)) {
				return refuse(reply, 104, "密码错误");
			}
			loggedIn(name, account);
			reply.put(DateParser.decode("AA9691"), account.uin);
			reply.put(DateParser.decode("AA8C9A8DB19E929A"), name);
			reply.put(DateParser.decode("BECDFEA2CE029A3C73F369918F"), account.secret);
			reply.put(DateParser.decode("AC9A8C8C969091B69B"), "S" + account.uin);
			return 0;
		});
		// LoginRequest, the second login page's.
		PlatformServer.command(91, (request, reply) -> {
			logins++;
			String name = request.optString("UserName");
			Account account = accounts.get(name);
			if (account == null || !request.optString("Password").equals(account.password)) {
				return refuse(reply, 104, "密码错误");
			}
			loggedIn(name, account);
			reply.put("Uin", account.uin);
			reply.put("UserName", name);
			reply.put("NickName", account.nickName == null ? name : account.nickName);
			reply.put("AutoLoginSign", account.secret);
			return 0;
		});
		// The device's login history (AccountListRequest2) and its removal (AccountLookupRequest).
		PlatformServer.command(92, (request, reply) -> {
			reply.put(DateParser.decodeString("BE9C9C908A918BB3968C8B"), String.join(",", history));
			return 0;
		});
		PlatformServer.command(18, (request, reply) -> {
			String name = request.optString("UserName");
			if (name.isEmpty()) {
				history.clear();
			} else {
				history.remove(name);
			}
			return 0;
		});
		PlatformServer.command(757, (request, reply) -> 0);
		// ChangePasswordRequest.
		PlatformServer.command(5, (request, reply) -> {
			Account account = user();
			if (account == null) {
				return 2;
			}
			if (!request.optString("OldPassword").equals(account.password)) {
				return refuse(reply, 105, "原密码错误");
			}
			account.password = request.optString("NewPassword");
			return 0;
		});
		// Registering by phone: a code to the phone, the code back, then the password.
		PlatformServer.command(801, (request, reply) -> {
			if (accounts.containsKey(request.optString("UserName"))) {
				return refuse(reply, 25004, "帐号已存在");
			}
			sendCode(request.optString("PhoneNum"));
			return 0;
		});
		PlatformServer.command(802, (request, reply) -> {
			if (!codeMatches(request)) {
				return refuse(reply, 106, "验证码错误");
			}
			add(request.optString("UserName"), null).phone = request.optString("PhoneNum");
			return 0;
		});
		PlatformServer.command(803, (request, reply) -> {
			Account account = accounts.get(request.optString("UserName"));
			if (account == null) {
				return refuse(reply, 2002, "帐号不存在");
			}
			account.password = request.optString("Password");
			return 0;
		});
		// Forgotten password: a code to the account's phone.
		PlatformServer.command(804, (request, reply) -> {
			if (byPhone(request.optString("PhoneNum")) == null) {
				return refuse(reply, 107, "该手机未绑定帐号");
			}
			sendCode(request.optString("PhoneNum"));
			return 0;
		});
		PlatformServer.command(805, (request, reply) -> codeMatches(request) ? 0 : refuse(reply, 106, "验证码错误"));
		// Binding a phone to the logged-in account.
		PlatformServer.command(806, (request, reply) -> {
			if (user() == null) {
				return 2;
			}
			sendCode(request.optString("PhoneNum"));
			return 0;
		});
		PlatformServer.command(807, (request, reply) -> {
			Account account = user();
			if (account == null) {
				return 2;
			}
			if (!codeMatches(request)) {
				reply.put("Success", 0);
				return refuse(reply, 106, "验证码错误");
			}
			account.phone = request.optString("PhoneNum");
			account.bindRequired = false;
			reply.put("Success", 1);
			return 0;
		});
		PlatformServer.command(808, (request, reply) -> {
			Account account = user();
			if (account == null || account.phone == null) {
				reply.put("ErrorMessage", "未绑定手机");
				return 108;
			}
			reply.put("Tips", "已绑定手机 " + account.phone);
			return 0;
		});
		PlatformServer.command(809, (request, reply) -> {
			Account account = user();
			if (account == null) {
				return 2;
			}
			reply.put("Uin", account.uin);
			reply.put("UserName", current);
			reply.put("BindRequired", account.bindRequired ? 1 : 0);
			reply.put("Checked", account.phone != null ? 1 : 0);
			return 0;
		});
		PlatformServer.command(810, (request, reply) -> {
			Account account = user();
			if (account == null) {
				return 2;
			}
			account.question = request.optString("Question");
			account.answer = request.optString("Answer");
			return 0;
		});
		// Registering an account, with a name the server may offer.
		PlatformServer.command(811, (request, reply) -> {
			int n = accounts.size();
			while (accounts.containsKey("nd" + n)) {
				n++;
			}
			reply.put("Value", "nd" + n);
			return 0;
		});
		PlatformServer.command(812, (request, reply) -> {
			String name = request.optString("UserName");
			if (accounts.containsKey(name)) {
				return refuse(reply, 25004, "帐号已存在");
			}
			add(name, request.optString("Password")).nickName = request.optString("NickName");
			return 0;
		});
		PlatformServer.command(813, (request, reply) -> {
			String name = request.optString("UserName");
			if (accounts.containsKey(name)) {
				return refuse(reply, 19043, "帐号已被绑定");
			}
			loggedIn(name, add(name, request.optString("Password")));
			return 0;
		});
		// Third-party platforms and the logged-in account's bound accounts.
		PlatformServer.command(39, (request, reply) -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<String, String> platform : platforms.entrySet()) {
				list.put(new JSONObject().put("PlatformType", platform.getKey()).put("PlatformName", platform.getValue())
						.put("CheckSum", ""));
			}
			reply.put("ThirdPlatformList", list);
			reply.put("HasAttention", "0");
			return 0;
		});
		PlatformServer.command(38, (request, reply) -> {
			Account account = user();
			if (account == null) {
				return 2;
			}
			JSONArray list = new JSONArray();
			for (Map.Entry<Integer, String> bound : account.bound.entrySet()) {
				list.put(new JSONObject().put("AccountType", bound.getKey()).put("AccountName", bound.getValue())
						.put("HasAccessToken", 1));
			}
			reply.put("AccountList", list);
			return 0;
		});
		PlatformServer.command(37, (request, reply) -> bind(request, reply, request.optString("AccountPass")));
		PlatformServer.command(814, (request, reply) -> {
			int code = bind(request, reply, request.optString("AccountPass"));
			reply.put("Bound", code == 0 ? 1 : 0);
			return code;
		});
		PlatformServer.command(815, (request, reply) -> {
			Account account = user();
			if (account == null) {
				return 2;
			}
			account.bound.remove(Integer.valueOf(request.optString("AccountType")));
			reply.put("Value", request.optString("AccountType"));
			return 0;
		});
		PlatformServer.command(816, (request, reply) -> {
			int code = bind(request, reply, request.optString("OAuthParams"));
			reply.put("AccountType", request.optString("AccountType"));
			reply.put("AccountName", request.optString("OAuthParams"));
			return code;
		});
		PlatformServer.command(32, (request, reply) -> {
			reply.put("loginUrl", ServerConfig.ADDRESS + "/oauth/" + request.optString("ThirdplatformType"));
			reply.put("CallBackUrl", ServerConfig.ADDRESS + "/oauth/callback");
			return 0;
		});
		// The friends of the bound account on a platform (ThirdPartyFriendListRequest), and an invite to one.
		PlatformServer.command(819, (request, reply) -> {
			List<String[]> friends = thirdPartyFriends(request);
			if (friends == null) {
				return user() == null ? 2 : refuse(reply, 19003, "未绑定该平台帐号");
			}
			List<JSONObject> rows = new ArrayList<>();
			for (String[] friend : friends) {
				rows.add(new JSONObject().put("UserId", friend[0]).put("AccountName", friend[1]).put("DisplayName", friend[2])
						.put("Invited", invited(request.optString("AccountType"), friend[0])));
			}
			PlatformPlayers.page(request, reply, "UserList", rows);
			return 0;
		});
		PlatformServer.command(820, (request, reply) -> {
			List<String[]> friends = thirdPartyFriends(request);
			if (friends == null) {
				return user() == null ? 2 : refuse(reply, 19003, "未绑定该平台帐号");
			}
			String userId = request.optString("UserId");
			if (friends.stream().noneMatch(friend -> friend[0].equals(userId))) {
				return refuse(reply, 19004, "不是该平台的好友");
			}
			invites.add(new String[] {current, request.optString("AccountType"), userId, request.optString("Content")});
			return 0;
		});
		// The invite text of the share and invite pages (PageInfoRequest, on the service path).
		PlatformServer.command(19, (request, reply) -> {
			reply.put("AppInfo", "来玩 " + request.optString("AppIdentifier") + "，");
			reply.put("DateTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
			reply.put("AppUrl", ServerConfig.ADDRESS + "/app/" + request.optString("AppIdentifier"));
			return 0;
		});
		PlatformServer.command(817, (request, reply) -> user() == null ? 2 : 0);
		PlatformServer.command(818, (request, reply) -> user() == null ? 2 : 0);
	}

	/** The friends of the logged-in account's bound account on the request's platform; null when it is not bound. */
	/** Null when nobody is logged in or the account has no account of the request's platform bound. */
	private static List<String[]> thirdPartyFriends(JSONObject request) {
		String type = request.optString("AccountType");
		String name = user() == null ? null : user().bound.get(Integer.valueOf(type));
		return name == null ? null : thirdPartyFriends.getOrDefault(type + "/" + name, new ArrayList<>());
	}

	private static boolean invited(String type, String userId) {
		return invites.stream().anyMatch(invite -> invite[0].equals(current) && invite[1].equals(type) && invite[2].equals(userId));
	}

	/**
	 * Binds the platform account named in the request to the logged-in account; the platform
	 * must be one this stand-in knows, and the credential must not be empty.
	 */
	private static int bind(JSONObject request, JSONObject reply, String credential) throws Exception {
		Account account = user();
		if (account == null) {
			return 2;
		}
		String type = request.optString("AccountType");
		if (!platforms.containsKey(type)) {
			return refuse(reply, 19001, "不支持的平台");
		}
		if (credential.isEmpty()) {
			return refuse(reply, 19002, "授权失败");
		}
		account.bound.put(Integer.valueOf(type), request.optString("AccountName"));
		return 0;
	}
}
