/*
 * Requests a full-screen ad with no body and sends only the orientation as "osr". The only
 * constructor always replaces the field's default of 2.
 */
package com.jalvatia.request;

import android.os.Bundle;

import org.apache.http.HttpEntity;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class FullScreenAdRequest extends RequestBase {

	private int orientation = 2;

	public FullScreenAdRequest(int orientation) {
		super();
		this.orientation = orientation;
	}

	@Override
	public String getUrl() {

		return ServerConfig.ADDRESS + "/mrg/full/";
	}

	@Override
	public Bundle getParams() {
		final Bundle bundle = new Bundle();
		bundle.putString("osr", String.valueOf(orientation));
		return bundle;
	}

	@Override
	public HttpEntity getBody() {
		return null;
	}

}
