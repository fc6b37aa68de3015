/*
 * Stand-in for Umeng's online (remote) config, which the served analytics jar does not hold:
 * updateOnlineConfig fetches the key -> value JSON object from the loopback host
 * (ServerConfig.ADDRESS + "/umeng/config") into the SharedPreferences file
 * "umeng_online_config"; getConfigParams returns a stored value, or "" for an unknown key.
 */
package com.umeng.onlineconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class OnlineConfigAgent {

	private static final OnlineConfigAgent instance = new OnlineConfigAgent();

	public static OnlineConfigAgent getInstance() {
		return instance;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE);
	}

	public void updateOnlineConfig(final Context context) {
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(ServerConfig.ADDRESS + "/umeng/config").openStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
					}
					in.close();
					JSONObject config = new JSONObject(out.toString("UTF-8"));
					SharedPreferences.Editor editor = prefs(context).edit().clear();
					for (Iterator<String> keys = config.keys(); keys.hasNext();) {
						String key = keys.next();
						editor.putString(key, config.getString(key));
					}
					editor.commit();
				} catch (Exception e) {
					// offline: the last stored config stays
				}
			}
		}.start();
	}

	public String getConfigParams(Context context, String key) {
		return prefs(context).getString(key, "");
	}
}
