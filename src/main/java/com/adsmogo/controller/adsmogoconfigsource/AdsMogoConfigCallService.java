/*
 * Fetches the configuration for the centre's app key, ad type and locale, sending the time stamp
 * of the configuration already held. The reply is parsed first and saved on the device only if it
 * parses and the activity is still available, so a broken reply never overwrites the stored one.
 * Any failure is logged and gives null.
 */
package com.adsmogo.controller.adsmogoconfigsource;

import android.app.Activity;

import com.adsmogo.adapters.AdsMogoRomAdapter;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.util.L;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * Asks the AdsMogo service for the configuration of the centre's app key, ad type and locale,
 * sending the time stamp of the one in use; a configuration received is kept on the device.
 */
public class AdsMogoConfigCallService {

	private final AdsMogoConfigInterface configInterface;
	private final String timeStamp;

	public AdsMogoConfigCallService(AdsMogoConfigInterface configInterface, String timeStamp) {
		this.configInterface = configInterface;
		this.timeStamp = timeStamp;
	}

	public AdsMogoConfigData request() {
		AdsMogoConfigCenter center = configInterface.getAdsMogoConfigCenter();
		try {
			String url = ServerConfig.ADDRESS + "/adsmogo/config?appid=" + URLEncoder.encode(center.getAppKey(), "UTF-8")
					+ "&adtype=" + center.getAdType() + "&locale=" + center.getLocale()
					+ "&timestamp=" + URLEncoder.encode(timeStamp, "UTF-8");
			// A blocking network read: call this off the main thread, where Android throws
			// NetworkOnMainThreadException.
			InputStream in = new URL(url).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			in.close();
			String json = out.toString("UTF-8");
			AdsMogoConfigData data = new AdsMogoConfigData(json);
			// The reference may give null by now; the parsed data is still returned then, just not
			// saved.
			Activity activity = configInterface.getActivityReference().get();
			if (activity != null) {
				AdsMogoRomAdapter.saveRomConfig(activity, center.getAppKey(), center.getAdType() + "",
						center.getLocale(), json);
			}
			return data;
		} catch (Exception e) {
			L.e("AdsMOGO SDK", "config request failed: " + e);
			return null;
		}
	}
}
