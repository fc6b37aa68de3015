/*
 * Stand-in for the game centre's switch host, which cannot be had: it answers the battle client's
 * channel_switch.channel_open with open_status true for the channels opened here, false for any
 * other. Serves /api/ on the loopback host.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameCenterSwitchHost {

	/** Serves the switch with {@code openChannels} of the app {@code appid} open. */
	public static void serve(int appid, String... openChannels) throws IOException {
		List<String> open = Arrays.asList(openChannels);
		LoopbackHost.serve("/api/", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
			if (!"channel_switch.channel_open".equals(query.get("method"))) {
				answer(exchange, 404, "");
				return;
			}
			boolean isOpen = String.valueOf(appid).equals(query.get("appid")) && open.contains(query.get("channel"));
			answer(exchange, 200, "{\"open_status\":" + isOpen + "}");
		});
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
