/*
 * Requests info from the "/mrg/info/" endpoint with no body.
 */
package com.jalvatia.request;

import android.os.Bundle;

import com.jalvatia.JalvaTia;
import com.jalvatia.util.DeviceInfo;

import org.apache.http.HttpEntity;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class InfoRequest extends RequestBase{

	@Override
	public String getUrl() {
		return ServerConfig.ADDRESS + "/mrg/info/";
	}

	@Override
	public Bundle getParams() {
		final Bundle args = new Bundle();
		args.putString("app", JalvaTia.getInstance().getJalvatiaId());
		args.putString("uid", DeviceInfo.getInstance().getCkid());
		args.putString("dt", "Android");
		args.putString("cc", DeviceInfo.getInstance().getCountryCode());
		return args;
	}

	@Override
	public HttpEntity getBody() {
		return null;
	}

	/**
	 * buildQuery adds the common values after getParams, so "app", "uid", "dt" and "cc" are
	 * replaced; "uid" ends up as the udid, not the ckid.
	 */
	@Override
	public boolean needsCommonParams() {
		return true;
	}

}
