/*
 * Stand-in for the ad, offers and analytics hosts the code names (the EScore plaque service, the
 * VTime ad server, the AdsMogo config service, youmi's spot/offers/points, Umeng's online config,
 * the jalvatia switch, config, ad and list hosts, and the valtaren BI tracker): their paths on the
 * loopback host, answering with an ad list, an ad image, an ad page and plain JSON. Every request
 * is kept in `requests` (path?query, plus the body of a POST).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.pelvilin.findsomething.withRK.ServerConfig;

public final class AdHosts {

	public static final List<String> requests = new CopyOnWriteArrayList<String>();
	/** Umeng online config: key -> value */
	public static String onlineConfig = "{}";
	/** points the offers host credits on the next collection */
	public static int points;

	public static void serve() throws IOException {
		requests.clear();
		final String base = ServerConfig.ADDRESS;
		// EScore: status "" is success; the blanked keys stay "" (date, ad id)
		json("/EScore_Service/visit/sdk_InitializeE.do", "{\"status\":\"\",\"data\":{\"uuid\":\"standin-uuid\",\"\":\"1970-01-01\"}}");
		json("/EScore_Service/common/uuid_softlistE.do", "{\"status\":\"\"}");
		json("/EScore_Service/visit/ad_statE.do", "{\"status\":\"\"}");
		json("/EScore_Service/visit/page_adlistE.do", "{\"status\":\"\",\"data\":{\"adList\":[{\"\":1,"
				+ "\"resourceSize\":1024,\"title\":\"Stand-in ad\",\"resourceUrl\":\"" + base + "/ads/app.apk\","
				+ "\"fileName\":\"app.apk\",\"packageName\":\"standin.advertised.app\",\"page_type\":5,\"interval\":30,"
				+ "\"adimage_url\":\"" + base + "/ads/image.png\",\"adimage_width\":320,\"adimage_height\":240,"
				+ "\"ad_url\":\"" + base + "/ads/page.html\",\"ad_type\":1,\"general\":{\"wall_icon_Url\":\"\","
				+ "\"wall_left_first\":\"\",\"wall_left_second\":\"\",\"wall_left_third\":\"\",\"wall_right\":\"\",\"wall_desc\":\"\"}}]}}");
		LoopbackHost.serve("/ads/image.png", reply("image/png", image()));
		LoopbackHost.serve("/ads/page.html", reply("text/html",
				"<html><body><h1>Stand-in ad</h1><a href=\"/ads/app.apk\">Get it</a></body></html>".getBytes(StandardCharsets.UTF_8)));
		// VTime: the ad to show, then its page
		final HttpHandler vtimeAd = reply("application/json", ("{\"url\":\"" + base + "/ads/page.html\",\"width\":300,\"height\":250}")
				.getBytes(StandardCharsets.UTF_8));
		LoopbackHost.serve("/vtime/ad", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				ex.getResponseHeaders().set("Set-Cookie", "session=standin-" + requests.size());
				vtimeAd.handle(ex);
			}
		});
		// AdsMogo: the interstitial configuration
		json("/adsmogo/config", "{\"extra\":{\"timeStamp\":\"1\"},\"ad\":{\"image\":\"" + base + "/ads/image.png\",\"link\":\""
				+ base + "/ads/page.html\"}}");
		// youmi
		LoopbackHost.serve("/youmi/spot.png", reply("image/png", image()));
		LoopbackHost.serve("/youmi/offers", reply("text/html",
				"<html><body><h1>Offers</h1><p>Install an app to earn points.</p></body></html>".getBytes(StandardCharsets.UTF_8)));
		LoopbackHost.serve("/youmi/points", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				int credited = points;
				points = 0;
				reply("application/json", ("{\"points\":" + credited + "}").getBytes(StandardCharsets.UTF_8)).handle(ex);
			}
		});
		LoopbackHost.serve("/umeng/config", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				reply("application/json", onlineConfig.getBytes(StandardCharsets.UTF_8)).handle(ex);
			}
		});
		// jalvatia: switch and display config, ads, the "more games" list page
		json("/v1/", "{\"JalvaTia\":{\"Impress-Interval\":60},\"other-sdks\":{\"scan\":0},\"scan\":{\"scan\":2,\"up\":1}}");
		json("/mrg/info/", "{\"screen\":2,\"switch\":1,\"sizetpl\":0.8,\"newcon\":3,\"full\":0,\"fulltpl\":0.7,\"fullscreen\":1}");
		String ad = "{\"code\":0,\"type\":0,\"size\":\"320x50\",\"base\":\"" + base + "/ads/\",\"ads\":[{\"html\":"
				+ "\"<a href='page.html'><img src='image.png'></a>\"}],\"impress\":{\"seconds\":30}}";
		json("/mrg/full/", ad);
		json("/imp/", ad);
		json("/evt/", ad);
		LoopbackHost.serve("/mrg/list/", reply("text/plain", (base + "/ads/page.html").getBytes(StandardCharsets.UTF_8)));
		// valtaren BI tracker: a 1x1 image per log line
		LoopbackHost.serve("/rk.jpg", reply("image/png", image()));
	}

	private static void json(String path, String body) throws IOException {
		LoopbackHost.serve(path, reply("application/json", body.getBytes(StandardCharsets.UTF_8)));
	}

	private static HttpHandler reply(final String type, final byte[] body) {
		return new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String query = ex.getRequestURI().getRawQuery();
				String sent = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				requests.add(ex.getRequestURI().getPath() + (query == null ? "" : "?" + query)
						+ (sent.isEmpty() ? "" : " " + sent));
				ex.getResponseHeaders().set("Content-Type", type);
				ex.sendResponseHeaders(200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		};
	}

	static byte[] image() throws IOException {
		BufferedImage im = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = im.createGraphics();
		g.setColor(new Color(230, 160, 20));
		g.fillRect(0, 0, 32, 24);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(im, "png", out);
		return out.toByteArray();
	}
}
