/*
 * Fetches the virtual goods list with no body, using its own device and app fields.
 */
package com.jalvatia.request;

import android.os.Bundle;

import com.jalvatia.JalvaTia;
import com.jalvatia.util.DeviceInfo;

import org.apache.http.HttpEntity;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class VirtualGoodsRequest extends RequestBase {

	@Override
	public String getUrl() {
		return ServerConfig.ADDRESS + "/click/get_vg";
	}

	@Override
	public Bundle getParams() {
		final Bundle bundle = new Bundle();
		DeviceInfo deviceInfo = DeviceInfo.getInstance();
		bundle.putString("country_code", deviceInfo.getCountryCode());
		bundle.putString("language_code", deviceInfo.getLanguageCode());
		bundle.putString("device_type", deviceInfo.isPad()?"android_pad":"android");
		bundle.putString("devide_name", "android,1");
		bundle.putString("lad", "0");
		bundle.putString("udid", deviceInfo.getUdid());
		bundle.putString("os_version", deviceInfo.getOsVersion());
		bundle.putString("app_id", JalvaTia.getInstance().getJalvatiaId());
		bundle.putString("app_version", JalvaTia.getInstance().getVersionName());
		bundle.putString("library_version", "3.0.3");
		// "token" and "timestamp" come from two separate clock reads, so they can differ by a
		// millisecond or more.
		bundle.putString("token", String.valueOf(System.currentTimeMillis()));
		bundle.putString("api_ver", "2");
		bundle.putString("timestamp", String.valueOf(System.currentTimeMillis()));
		return bundle;
	}

	@Override
	public HttpEntity getBody() {
		return null;
	}

	@Override
	public boolean needsCommonParams() {
		return false;
	}

}
