/*
 * Stand-in for the 91 platform's server, which cannot be had. It reads the platform's requests as
 * the SDK packs them (a 64-byte header with the command at bytes 35-36 and the crypt flag at 34,
 * then the JSON body) on /nd/ and /SdkService/action/, and answers in the SDK's reply format (a
 * 32-byte header with the command, the result code and a slice of the body's MD5, then the JSON
 * body). Each answer is computed from the request and the state kept here: the newest version of
 * each app, unread message counts, and whatever the commands added by the page issues keep. A
 * command it does not know answers result 1.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public final class PlatformServer {

	/** Computes the reply to one command: fills reply and returns the result code (0 is success). */
	public interface Command {
		int answer(JSONObject request, JSONObject reply) throws Exception;
	}

	private static final Map<Integer, Command> commands = new HashMap<>();
	/** The ad service's actions (/SdkService/action/<n>/8) number apart from the platform's commands. */
	private static final Map<Integer, Command> actions = new HashMap<>();
	/** app identifier -> {version code, update type (1 must, 2 may), download address[, app name]} */
	public static final Map<String, String[]> newestVersions = new HashMap<>();
	/** user id -> {unread friend messages, unread system messages} */
	public static final Map<String, int[]> unread = new HashMap<>();

	/** Version check (AppVersionRequest): an update only when this stand-in knows a newer version. */
	public static final int VERSION = 15;
	/** Unread message counts of a user (UnreadCountRequest). */
	public static final int UNREAD = 773;
	/** HttpRequestTask's actions: the message tip polled by the toolbar, and the exit report (on action()). */
	public static final int MESSAGE_INFO = 4;
	public static final int REPORT = 5;

	public static void serve() throws IOException {
		command(VERSION, (request, reply) -> {
			String[] newest = newestVersions.get(request.optString("AppIdentifier"));
			int current = parse(request.optString("AppVersion"));
			if (newest == null || parse(newest[0]) <= current) {
				reply.put("AppVersion", request.optString("AppVersion"));
				reply.put("MustUpdate", "0");
				return 0;
			}
			reply.put("AppVersion", newest[0]);
			reply.put("MustUpdate", newest[1]);
			reply.put("UpdateUrl", newest[2]);
			if (newest.length > 3) {
				reply.put("Notify", newest[3]); // the app name, which AppVersionRequest reads from Notify
			}
			return 0;
		});
		command(UNREAD, (request, reply) -> {
			int[] counts = unread.getOrDefault(request.optString("Uin"), new int[2]);
			reply.put("UserMsgCount", counts[0]);
			reply.put("SysMsgCount", counts[1]);
			return 0;
		});
		// The tip is for the account that logged in last (the request names no user).
		action(MESSAGE_INFO, (request, reply) -> {
			PlatformAccounts.Account user = PlatformAccounts.current == null ? null : PlatformAccounts.accounts.get(PlatformAccounts.current);
			int[] counts = user == null ? new int[2] : unread.getOrDefault(user.uin, new int[2]);
			int count = counts[0] + counts[1];
			reply.put("MsgCount", count);
			reply.put("MsgId", count);
			reply.put("MsgSummary", count == 0 ? "" : "您有 " + count + " 条未读消息");
			return 0;
		});
		action(REPORT, (request, reply) -> 0);
		PlatformAccounts.register();
		PlatformPlayers.register();
		PlatformFriends.register();
		PlatformSettings.register();
		PlatformPay.register();
		PlatformPromotion.register();
		LoopbackHost.serve("/nd/", PlatformServer::handle);
		LoopbackHost.serve("/SdkService/action/", PlatformServer::handle);
	}

	/** Adds or replaces the answer to a command. */
	public static void command(int command, Command answer) {
		commands.put(command, answer);
	}

	/** Adds or replaces the answer to an action of the ad service (HttpRequestTask's requests). */
	public static void action(int action, Command answer) {
		actions.put(action, answer);
	}

	private static int parse(String number) {
		try {
			return Integer.parseInt(number.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		byte[] request = exchange.getRequestBody().readAllBytes();
		if (request.length < 64) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		int command = (request[35] & 0xff) | (request[36] & 0xff) << 8;
		JSONObject json;
		try {
			json = new JSONObject(new String(request, 64, request.length - 64, StandardCharsets.UTF_8));
		} catch (Exception notJson) {
			json = new JSONObject();
		}
		JSONObject reply = new JSONObject();
		int code;
		try {
			boolean action = exchange.getRequestURI().getPath().startsWith("/SdkService/");
			Command answer = (action ? actions : commands).get(command);
			code = answer == null ? 1 : answer.answer(json, reply);
			if (!reply.has("Result")) {
				reply.put("Result", answer == null ? "unknown command " + command : "");
			}
		} catch (Exception e) {
			throw new IOException(e);
		}
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		byte[] header = new byte[32];
		header[1] = (byte) command;
		header[2] = (byte) (command >> 8);
		for (int i = 0; i < 4; i++) {
			header[3 + i] = (byte) (code >> (8 * i));
		}
		int offset = new Random().nextInt(29);
		header[7] = (byte) offset;
		System.arraycopy(md5Hex(body).substring(offset, offset + 4).getBytes(StandardCharsets.US_ASCII), 0, header, 8, 4);
		exchange.sendResponseHeaders(200, header.length + body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(header);
			out.write(body);
		}
	}

	private static String md5Hex(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
