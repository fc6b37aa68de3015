/*
 * Stand-in for the 91 platform's ad service, which cannot be had (a part of PlatformServer): the
 * apps the pause page's banner promotes and how it shows them. The pause config (action 2) lists
 * those apps, unless the app already holds the config of this very list (its LastModified stamp).
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlatformPromotion {
	/** The ad service's pause config (PauseConfigRequest). */
	public static final int PAUSE_CONFIG = 2;
	/** The promoted apps, in order: {package, summary, ad type (1 the game's zone, 2 the game centre, 0 other)}. */
	public static final List<String[]> apps = new ArrayList<>();
	/** How the banner shows them (1 first app, 2 last app, 3 and 4 rotating). */
	public static int mode = 1;

	static void register() {
		PlatformServer.action(PAUSE_CONFIG, (request, reply) -> {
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
		});
	}
}
