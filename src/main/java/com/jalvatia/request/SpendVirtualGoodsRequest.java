/*
 * Builds the spend request for virtual goods. The caller passes the payload as Base64 text, and
 * getBody decodes it into the raw request bytes. getParams sends a fixed set of device and app
 * fields and leaves out the common parameters.
 */
package com.jalvatia.request;

import android.os.Bundle;
import android.util.Base64;

import com.jalvatia.JalvaTia;
import com.jalvatia.util.DeviceInfo;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class SpendVirtualGoodsRequest extends RequestBase {

	private String encodedBody;

	public SpendVirtualGoodsRequest(String encodedBody) {
		this.encodedBody = encodedBody;
	}

	@Override
	public String getUrl() {
		return ServerConfig.ADDRESS + "/click/purchase_vg/spend";
	}

	@Override
	public Bundle getParams() {
		final Bundle bundle = new Bundle();
		DeviceInfo deviceInfo = DeviceInfo.getInstance();

		bundle.putString("country_code", deviceInfo.getCountryCode());
		bundle.putString("language_code", deviceInfo.getLanguageCode());
		bundle.putString("device_type",
				deviceInfo.isPad() ? "android_pad" : "android");
		bundle.putString("device_name", "android,1");
		bundle.putString("lad", "0");
		bundle.putString("udid", deviceInfo.getUdid());
		bundle.putString("os_version", deviceInfo.getOsVersion());
		bundle.putString("app_id", JalvaTia.getInstance().getJalvatiaId());
		bundle.putString("app_version", JalvaTia.getInstance().getVersionName());
		bundle.putString("library_version", "3.0.3");
		// The token is the current time in milliseconds, read again on each getParams call.
		bundle.putString("token", String.valueOf(System.currentTimeMillis()));
		return bundle;
	}

	@Override
	public HttpEntity getBody() {
		ByteArrayEntity entity = null;
		if (encodedBody != null) {
			// Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
			// IllegalArgumentException, while a null payload gives a null entity.
			final byte[] body = Base64.decode(encodedBody, 0);
			if (body != null) {
				entity = new ByteArrayEntity(body);
			}
		}

		return entity;
	}

	@Override
	public boolean needsCommonParams() {
		return false;
	}

}
