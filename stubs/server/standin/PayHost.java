/*
 * Stand-in for the pay SDK's servers, which cannot be had: Yeepay card pay (req.php, callback.php), the
 * reward server and the channel upload, served on the loopback host. A card pay answers unpaid unless a
 * test sets paid; the reward server grants the rewards a test has set, once per phone number.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PayHost {
	private static final Charset GBK = Charset.forName("GBK");

	/** Set only by a test: card pays answer paid. */
	public static boolean paid = false;
	/** phone number -> coins, set by a test */
	public static final Map<String, Integer> rewards = new HashMap<>();
	private static final Set<String> paidOrders = new HashSet<>();

	public static void start() throws IOException {
		LoopbackHost.serve("/yibao/req.php", exchange -> {
			form(exchange);
			if (!paid) {
				answer(exchange, "{\"res\":0,\"msg\":\"支付失败\"}");
				return;
			}
			String order = "Y" + (paidOrders.size() + 1);
			paidOrders.add(order);
			answer(exchange, "{\"res\":1,\"msg\":\"ok\",\"order\":\"" + order + "\"}");
		});
		LoopbackHost.serve("/yibao/callback.php", exchange -> answer(exchange,
				paidOrders.contains(form(exchange).get("order")) ? "{\"res\":1,\"msg\":\"ok\"}" : "{\"res\":0,\"msg\":\"未支付\"}"));
		LoopbackHost.serve("/reward/getreward.php", exchange -> {
			Integer amount = rewards.remove(form(exchange).get("pno"));
			answer(exchange, amount == null ? "{\"res\":0,\"msg\":\"没有可领取的奖励\"}"
					: "{\"res\":1,\"msg\":\"ok\",\"type\":\"coin\",\"amount\":" + amount + "}");
		});
		LoopbackHost.serve("/up", exchange -> answer(exchange, "{\"res\":1,\"msg\":\"ok\"}"));
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), GBK).split("&")) {
			String[] kv = pair.split("=", 2);
			fields.put(URLDecoder.decode(kv[0], GBK), kv.length > 1 ? URLDecoder.decode(kv[1], GBK) : "");
		}
		return fields;
	}

	private static void answer(HttpExchange exchange, String json) throws IOException {
		byte[] body = json.getBytes(GBK);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
