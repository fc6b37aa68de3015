/*
 * Stand-in for the 91 platform's ad service, which cannot be had (a part of PlatformServer): the
 * apps the pause and exit pages' banners promote and how they show them. The pause config (action 2)
 * and the exit config (action 3) list those apps, unless the app already holds the config of this very
 * list (its LastModified stamp).
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlatformPromotion {
	/** The ad service's pause config (PauseConfigRequest). */
	public static final int PAUSE_CONFIG = 2;
	/** The ad service's exit config (ExitConfigRequest), in the pause config's form. */
	public static final int EXIT_CONFIG = 3;
	/** The promoted apps, in order: {package, summary, ad type (1 the game's zone, 2 the game centre, 0 other)}. */
	public static final List<String[]> apps = new ArrayList<>();
	/** How the banners show them (pause: 1 first app, 2 last app, 3 and 4 rotating; exit, once its
	 * game centre app was shown: 2 a table of the apps, 3 the last app). */
	public static int mode = 1;

	static void register() {
		PlatformServer.Command config = (request, reply) -> {
			String stamp = Integer.toHexString(mode + 31 * apps.stream().map(app -> String.join("|", app)).toList().hashCode());
			reply.put("LastModified", stamp);
			JSONArray list = new JSONArray();
			if (!stamp.equals(request.optString("LastModified"))) {
				for (String[] app : apps) {
					list.put(new JSONObject().put("AdId", list.length() + 1).put("AdType", Integer.parseInt(app[2]))
							.put("TargetAppIdentifier", app[0])
							.put("AdSummary", app[1]).put("ItemRank", 1));
				}
				reply.put("Rank", new JSONArray().put(new JSONObject().put("AdType", mode).put("PageRank", 1)));
			}
			reply.put("ADList", list);
			return 0;
		};
		PlatformServer.action(PAUSE_CONFIG, config);
		PlatformServer.action(EXIT_CONFIG, config);
	}
}
