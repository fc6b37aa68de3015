/*
 * Stand-in for the youmi offers wall: showOffersWall shows the loopback ad host's offers page
 * (ServerConfig.ADDRESS + "/youmi/offers") in a dialog; onAppLaunch collects the points that the
 * host credited for completed offers (GET /youmi/points, {"points":n}) into PointsManager.
 */
package net.youmi.android.offers;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class OffersManager {

	private static OffersManager instance;
	private Context context;

	public static synchronized OffersManager getInstance(Context context) {
		if (instance == null) {
			instance = new OffersManager();
		}
		instance.context = context;
		return instance;
	}

	public void onAppLaunch() {
		final Context app = context.getApplicationContext();
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(ServerConfig.ADDRESS + "/youmi/points").openStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
					}
					in.close();
					PointsManager.getInstance(app).awardPoints(
							new JSONObject(out.toString("UTF-8")).getInt("points"));
				} catch (Exception e) {
					// offline: the points stay on the host
				}
			}
		}.start();
	}

	public void onAppExit() {
	}

	public void showOffersWall() {
		Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar);
		WebView page = new WebView(context);
		page.loadUrl(ServerConfig.ADDRESS + "/youmi/offers");
		dialog.setContentView(page);
		dialog.show();
	}
}
