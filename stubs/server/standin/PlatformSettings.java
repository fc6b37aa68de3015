/*
 * Stand-in for the 91 platform server's settings, feedback and web parts, which cannot be had (a
 * part of PlatformServer): the app's service provider and module switches, the service requests
 * sent, the feedback menu, its questions and types, the feedback threads a run submits and their
 * replies; the web pages and the downloads on /nd/web/ and /nd/download/. Each answer is computed
 * from the request and that state.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlatformSettings {
	/** The app's service provider: its name and address. */
	public static String providerName = "91 平台";
	public static String providerUrl = "400-000-0091";
	/** module state (1 leaderboards, 2 achievements) -> on */
	public static final Map<Integer, Boolean> modules = new LinkedHashMap<>();
	/** user id -> {CanAdd, CanPayPassword, CanPassword}, the permissions FriendPermissionRequest reads and sets. */
	public static final Map<String, String[]> permissions = new LinkedHashMap<>();
	/** The service requests received: {service, data}. */
	public static final List<String[]> serviceRequests = new ArrayList<>();
	/** The feedback menu's entries: {title, order, url}; order 0 is a web page. */
	public static final List<Object[]> menu = new ArrayList<>();
	/** menu value -> its questions {title, answer} */
	public static final Map<String, List<String[]>> questions = new LinkedHashMap<>();
	/** feedback type id -> name */
	public static final Map<Integer, String> types = new LinkedHashMap<>();
	/** The user's feedback threads, oldest first. */
	public static final List<Thread> threads = new ArrayList<>();
	/** path under /nd/download/ -> the file's bytes */
	public static final Map<String, byte[]> downloads = new LinkedHashMap<>();

	public static final class Thread {
		public final String id;
		public final int type;
		/** 0 before it is handled, 1 in progress, 2 processed. */
		public int status = 1;
		public final String time;
		/** {content, item type (0 the user's, 1 the service's), time} */
		public final List<Object[]> messages = new ArrayList<>();

		Thread(String id, int type, String content) {
			this.id = id;
			this.type = type;
			this.time = now();
			messages.add(new Object[] {content, 0, time});
		}
	}

	/** FriendPermissionRequest's command: "-1" or no value reads a permission, another value sets it. */
	public static final int PERMISSIONS = 10;
	/** Commands of AppServProInfoRequest, ModuleSwitchRequest and ServiceRequest. */
	public static final int SERV_PRO_INFO = 790, MODULE_SWITCHES = 791, SERVICE = 758;
	/** The feedback service's commands (BaseParseRequest's service ids). */
	public static final int FEEDBACK_MENU = 464, FEEDBACK_TYPES = 465, FEEDBACK_SUBMIT = 466,
			FEEDBACK_LIST = 467, FEEDBACK_ITEMS = 468, FEEDBACK_REPLY = 469;

	public static void reset() {
		modules.clear();
		permissions.clear();
		serviceRequests.clear();
		menu.clear();
		questions.clear();
		types.clear();
		threads.clear();
		downloads.clear();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static Thread thread(String id) {
		for (Thread thread : threads) {
			if (thread.id.equals(id)) {
				return thread;
			}
		}
		return null;
	}

	private static int refuse(JSONObject reply, int code, String message) throws Exception {
		reply.put("Result", message);
		return code;
	}

	static void register() throws IOException {
		PlatformServer.command(PERMISSIONS, (request, reply) -> {
			String uin = request.optString("Uin", PlatformAccounts.current == null ? ""
					: PlatformAccounts.accounts.get(PlatformAccounts.current).uin);
			String[] values = permissions.computeIfAbsent(uin, user -> new String[] {"1", "0", "1"});
			String[] names = {"CanAdd", "CanPayPassword", "CanPassword"};
			for (int i = 0; i < names.length; i++) {
				String value = request.optString(names[i], "-1");
				if (!value.equals("-1")) {
					values[i] = value;
				}
				reply.put(names[i], values[i]);
			}
			return 0;
		});
		PlatformServer.command(SERV_PRO_INFO, (request, reply) -> {
			reply.put("Name", providerName);
			reply.put("Url", providerUrl);
			return 0;
		});
		PlatformServer.command(MODULE_SWITCHES, (request, reply) -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<Integer, Boolean> module : modules.entrySet()) {
				list.put(new JSONObject().put("State", module.getKey()).put("Enabled", module.getValue() ? 1 : 0));
			}
			reply.put("SwitchList", list);
			return 0;
		});
		PlatformServer.command(SERVICE, (request, reply) -> {
			if (request.optString("Service").trim().isEmpty()) {
				return refuse(reply, 1, "名称不能为空");
			}
			serviceRequests.add(new String[] {request.optString("Service"), request.optString("Data")});
			return 0;
		});
		PlatformServer.command(FEEDBACK_MENU, (request, reply) -> {
			String value = request.optString("MenuValue");
			JSONArray list = new JSONArray();
			if (value.isEmpty()) {
				for (Object[] entry : menu) {
					list.put(new JSONObject().put("Title", entry[0]).put("Order", entry[1]).put("Url", entry[2]));
				}
				String latest = "";
				for (Thread thread : threads) {
					if (thread.messages.size() > 1) {
						latest = (String) thread.messages.get(thread.messages.size() - 1)[2];
					}
				}
				reply.put("LatestReplyTime", latest);
			} else {
				if (!questions.containsKey(value)) {
					return refuse(reply, 1, "没有该菜单");
				}
				for (String[] question : questions.get(value)) {
					list.put(new JSONObject().put("Title", question[0]).put("Content", question[1]));
				}
				reply.put("UpdateTime", now());
			}
			reply.put("MenuList", list);
			return 0;
		});
		PlatformServer.command(FEEDBACK_TYPES, (request, reply) -> {
			JSONArray list = new JSONArray();
			JSONArray tickets = new JSONArray();
			for (Map.Entry<Integer, String> type : types.entrySet()) {
				list.put(new JSONObject().put("TypeId", type.getKey()).put("TypeName", type.getValue())
						.put("TypeValue", String.valueOf(type.getKey())));
				tickets.put(new JSONObject().put("TypeId", type.getKey()).put("Phone", providerUrl));
			}
			reply.put("FeedbackTypeList", list);
			reply.put("TicketList", tickets);
			reply.put("UpdateTime", now());
			return 0;
		});
		PlatformServer.command(FEEDBACK_SUBMIT, (request, reply) -> {
			String content = request.optString("Content").trim();
			int type = Integer.parseInt(request.optString("FeedbackTypeId", "0"));
			if (content.isEmpty()) {
				return refuse(reply, 1, "反馈内容不能为空");
			}
			if (!types.containsKey(type)) {
				return refuse(reply, 1, "反馈类型不存在");
			}
			threads.add(new Thread(String.valueOf(threads.size() + 1), type, content));
			return 0;
		});
		PlatformServer.command(FEEDBACK_LIST, (request, reply) -> {
			JSONArray list = new JSONArray();
			for (Thread thread : threads) {
				list.put(new JSONObject().put("FeedbackId", thread.id).put("Content", thread.messages.get(0)[0])
						.put("Status", thread.status).put("FeedbackTime", thread.time));
			}
			reply.put("FeedbackList", list);
			return 0;
		});
		PlatformServer.command(FEEDBACK_ITEMS, (request, reply) -> {
			Thread thread = thread(request.optString("FeedbackId"));
			if (thread == null) {
				return refuse(reply, 1, "反馈不存在");
			}
			JSONArray list = new JSONArray();
			for (Object[] message : thread.messages) {
				list.put(new JSONObject().put("Content", message[0]).put("ItemType", message[1]).put("FeedbackTime", message[2]));
			}
			reply.put("FeedbackItem", list);
			reply.put("Status", thread.status);
			return 0;
		});
		PlatformServer.command(FEEDBACK_REPLY, (request, reply) -> {
			Thread thread = thread(request.optString("FeedbackId"));
			if (thread == null || thread.status == 2) {
				return refuse(reply, 1, "该反馈不能回复");
			}
			thread.status = Integer.parseInt(request.optString("Evaluate", "1"));
			if (!request.optString("Note").trim().isEmpty()) {
				thread.messages.add(new Object[] {request.optString("Note"), 0, now()});
			}
			return 0;
		});
		LoopbackHost.serve("/nd/web/", exchange -> {
			String page = exchange.getRequestURI().getPath().substring("/nd/web/".length());
			byte[] body = ("<html><head><title>" + page + "</title></head><body>" + page + "</body></html>")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		LoopbackHost.serve("/nd/download/", exchange -> {
			byte[] body = downloads.get(exchange.getRequestURI().getPath().substring("/nd/download/".length()));
			if (body == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
	}
}
