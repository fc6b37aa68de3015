/*
 * Every request extends this base: a subclass supplies the URL, the query values and an optional
 * body. buildQuery merges those values with device and app data into a query string. The
 * constructor records the creation time, and getAdSize gives all subclasses one rule that maps ad
 * type and screen metrics to a size string.
 */
package com.jalvatia.request;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jalvatia.JalvaTia;
import com.jalvatia.AdConfig;
import com.jalvatia.util.AppUtils;
import com.jalvatia.util.DeviceInfo;
import com.jalvatia.util.Logger;

import java.net.URLEncoder;
import java.util.Set;

import org.apache.http.HttpEntity;

public abstract class RequestBase {
	
	protected long requestTime = 0;

	public RequestBase() {
		requestTime = System.currentTimeMillis();
	}

	public abstract String getUrl();
	
	/**
	 * Density picks a base size, and for type 1 the width can then override it. Type 0 at 320 dpi
	 * gives "640x100". Type 1 at 240 dpi and 600 px wide goes "480x75" and then "480x60". Type 1
	 * at an unlisted density and 400 px stays "728x90".
	 */
	public String getAdSize(final int adType,final int densityDpi,final int widthPixels) {
		String adSize="320x50";

		if (adType == 1) {
			adSize="728x90";
		}
		
		switch (densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
		case DisplayMetrics.DENSITY_MEDIUM:
			adSize="320x50";
			break;
		case DisplayMetrics.DENSITY_HIGH:
			adSize="480x75";
			break;
		case 320:
			adSize="640x100";
			break;
		}
		
		if(adType == 1)
		{
			if(widthPixels>=728)
			{
				adSize="728x90";
			}
			else if(widthPixels >=480)
			{
				adSize="480x60";
			}
		}
		
		return adSize;
	}

	public abstract Bundle getParams();

	public abstract HttpEntity getBody() throws java.io.UnsupportedEncodingException;

	/**
	 * Subclasses return false to send only their own parameters.
	 */
	public boolean needsCommonParams() {
		return true;
	}
	
	public long getRequestTime()
	{
		return this.requestTime;
	}

	private static final void addCommonParams(final Bundle args) {
		
		DeviceInfo deviceInfo = DeviceInfo.getInstance();

		args.putString("v", "3");
		args.putString("uid", deviceInfo.getUdid());
		args.putString("ckid", deviceInfo.getCkid());
		args.putString("dt", deviceInfo.isPad()?"Android_Pad":"Android");
		args.putString("osv", deviceInfo.getOsVersion());
		args.putString("os", deviceInfo.getOs());
		args.putString("jb", "0");
		args.putString("sr", deviceInfo.getScreenResolution());
		args.putString("ori",String.valueOf(deviceInfo.getOrientation()));
		args.putString("gps", "0,0");
		
		args.putString("net", deviceInfo.getNetType());
		args.putString("app", JalvaTia.getInstance().getJalvatiaId());
		args.putString("appv", JalvaTia.getInstance().getVersionName());
		args.putString("cc", deviceInfo.getCountryCode());
		args.putString("lang",deviceInfo.getLanguageCode());
		args.putString("sdk","3.0.3");
		args.putString("dev","");
		args.putString("puid","");
		args.putString("wmac",deviceInfo.getWifiMac());
		args.putString("isp",deviceInfo.getIsp());
		args.putString("fshv","10");

		// One clock read feeds both "rnd" and the "at" signature, so the two always agree.
		long rand = System.currentTimeMillis();
		args.putString("rnd",String.valueOf(rand));
		args.putString("at",AppUtils.sign(JalvaTia.getInstance().getJalvatiaId(), deviceInfo.getCkid(), String.valueOf(rand)));
		args.putString("test",AdConfig.testMode?"1":"0");
		args.putString("btn", "1");

		args.putString("dsty", String.valueOf(deviceInfo.getDisplayScale()));

	}

	public String buildQuery() {
		Bundle args = getParams();
		if (args == null) {
			args = new Bundle();
		}

		// Common values are put last, so on a shared key the common value wins.
		if (needsCommonParams()) {
			addCommonParams(args);
		}

		Set<String> keys = args.keySet();
		StringBuilder builder = new StringBuilder();

		for (String key : keys) {
			builder.append("&").append(key).append("=")
					.append(URLEncoder.encode(args.getString(key)));
		}

		String query = builder.toString();

		if (!TextUtils.isEmpty(query)) {
			// Every entry begins with "&", so only the first becomes "?": "&a=1&b=2" turns into
			// "?a=1&b=2". With no parameters the query stays empty.
			query = query.replaceFirst("&", "?");
		}

		Logger.log("RequestBase", "[[request]]:" + query);

		return query;
	}

}
