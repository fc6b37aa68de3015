package com.jalvatia.request;

import android.os.Bundle;

import org.apache.http.HttpEntity;

public class FullScreenAdRequest extends RequestBase {

	private int orientation = 2;

	public FullScreenAdRequest(int orientation) {
		super();
		this.orientation = orientation;
	}

	@Override
	public String getUrl() {

		return "http://api.appmarket.example/mrg/full/";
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
