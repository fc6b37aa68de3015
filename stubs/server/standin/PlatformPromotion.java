/*
 * Stand-in for the 91 platform's ad service, which cannot be had (a part of PlatformServer): the
 * apps the pause and exit pages' banners promote and how they show them. The pause config (action 2)
 * and the exit config (action 3) list those apps, unless the app already holds the config of this very
 * list (its LastModified stamp): each app with its picture (served on /nd/ad/, one a config), its cell of the exit
 * page's table (a picture with the summary and the package) and, as the tap's target, its page on
 * the platform's web (/nd/web/). The start config (action 1) gives the init's loading page their
 * summaries as text links (no pictures).
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

public final class PlatformPromotion {
	/** The ad service's start config (AdConfigRequest). */
	public static final int START_CONFIG = 1;
	/** The ad service's pause config (PauseConfigRequest). */
	public static final int PAUSE_CONFIG = 2;
	/** The ad service's exit config (ExitConfigRequest), in the pause config's form. */
	public static final int EXIT_CONFIG = 3;
	/** The promoted apps, in order: {package, summary, ad type (1 the game's zone, 2 the game centre, 0 other)},
	 * and, where given, the app's weight in the banners' random picks (else 1). */
	public static final List<String[]> apps = new ArrayList<>();
	/** How the banners show them (pause: 1 first app, 2 last app, 3 and 4 rotating; exit, once its
	 * game centre app was shown: 2 a table of the apps, 3 the last app). */
	public static int mode = 1;

	/** An exit table cell's layout: a picture with a title, a subtitle and a tag (NdProjectView). */
	static final int PICTURE_AND_TEXT = 3;
	/** A banner's target when the game centre is not installed: a web page. */
	static final int WEB_PAGE = 1;

	static void register() throws IOException {
		// each config its own pictures (the pause banner's and the exit cell's), as the image loader
		// downloads a picture once for whichever page asks first
		IntFunction<PlatformServer.Command> config = action -> (request, reply) -> {
			String stamp = Integer.toHexString(mode + 31 * apps.stream().map(app -> String.join("|", app)).toList().hashCode());
			reply.put("LastModified", stamp);
			JSONArray list = new JSONArray();
			if (!stamp.equals(request.optString("LastModified"))) {
				for (String[] app : apps) {
					list.put(new JSONObject().put("AdId", list.length() + 1).put("AdType", Integer.parseInt(app[2]))
							.put("TargetAppIdentifier", app[0])
							.put("AdSummary", app[1]).put("ItemRank", app.length > 3 ? Integer.parseInt(app[3]) : 1)
							.put("ImageUrl", ServerConfig.ADDRESS + "/nd/ad/" + action + "/" + app[0] + ".png")
							.put("ProjectType", PICTURE_AND_TEXT).put("MainTitle", app[1]).put("SubTitle", app[0])
							.put("NormalTargetType", WEB_PAGE).put("NormalTarget", ServerConfig.ADDRESS + "/nd/web/" + app[0]));
				}
				reply.put("Rank", new JSONArray().put(new JSONObject().put("AdType", mode).put("PageRank", 1)));
			}
			reply.put("ADList", list);
			return 0;
		};
		PlatformServer.action(START_CONFIG, (request, reply) -> {
			JSONArray links = new JSONArray();
			for (String[] app : apps) {
				links.put(new JSONObject().put("Text", app[1]).put("TextColor", 0xff000000));
			}
			reply.put("ADList", new JSONArray()).put("AdLastModified", "").put("ActivityADList", links)
					.put("ActivityAdLastModified", Integer.toHexString(links.toString().hashCode()));
			return 0;
		});
		PlatformServer.action(PAUSE_CONFIG, config.apply(PAUSE_CONFIG));
		PlatformServer.action(EXIT_CONFIG, config.apply(EXIT_CONFIG));
		byte[] picture = AdHosts.image();
		LoopbackHost.serve("/nd/ad/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			exchange.sendResponseHeaders(200, picture.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(picture);
			}
		});
	}
}
