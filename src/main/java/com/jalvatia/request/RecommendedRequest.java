/*
 * Requests the recommended list with no body, sending a fixed "frm" value and the orientation as
 * "osr". The no-argument constructor keeps orientation 1.
 */
package com.jalvatia.request;

import android.os.Bundle;

import org.apache.http.HttpEntity;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class RecommendedRequest extends RequestBase
{

	private int orientation = 1;

	public RecommendedRequest()
	{
		super();
	}

	public RecommendedRequest(int orientation)
	{
		super();
		this.orientation = orientation;
	}

	@Override
	public String getUrl()
	{
		return ServerConfig.ADDRESS + "/mrg/list/";
	}

	@Override
	public Bundle getParams()
	{
		final Bundle bundle = new Bundle();
		bundle.putString("frm", "mg3");
		bundle.putString("osr", String.valueOf(orientation));
		return bundle;
	}

	@Override
	public HttpEntity getBody()
	{
		return null;
	}

}
