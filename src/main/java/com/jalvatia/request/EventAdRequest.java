/*
 * Builds the request for a named event ad: a constructor checks the name and fixes the ad type,
 * and init stores the display metrics and a JSON body for getParams and getBody to read later. The
 * "size" value comes from getAdSize using the stored type and metrics. The body holds the name, a
 * 0/1 flag from AppUtils.isSupported and the creation time in whole seconds.
 */
package com.jalvatia.request;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.jalvatia.util.AppUtils;

import java.security.InvalidParameterException;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONException;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class EventAdRequest extends RequestBase{

	private Integer requestType = 0;
	private JSONObject jsonBody = null;
	private DisplayMetrics displayMetrics = null;
	
	private int adType = 0;
	
	public EventAdRequest(final Context context,final String name)
	{
		
		if(!isValidName(name))
		{
			throw new java.lang.IllegalArgumentException("name"+" contains invalid character! only number ,character,chinese and '_' can be used!");
		}
		
		requestType = 1;
		// With no explicit type, tablets get type 1 and other devices type 0, the two values
		// getAdSize tells apart.
		if(AppUtils.isTablet(context))
		{
			adType = 1;
		}
		else 
		{
			adType = 0;
		}
		init(context, name);
		
	}
	
	public EventAdRequest(final Context context,final String name,final int type)
	{
		
		if(!isValidName(name))
		{
			throw new java.lang.IllegalArgumentException("name"+" contains invalid character! only number ,character,chinese and '_' can be used!");
		}
		
		requestType = 1;
		// Only 0 and 1 are accepted, so 2 or -1 throws before init runs.
		if(type<0||type>1)
		{
			throw new InvalidParameterException("type must be less than 2 and more than -1");
		}
		adType = type;

		init(context, name);
		
	}
	
	private void init(final Context context,final String name)
	{
		displayMetrics = context.getResources().getDisplayMetrics();

		jsonBody = new JSONObject();
		try {
			jsonBody.put("n", name);
			jsonBody.put("oo",AppUtils.isSupported(context)?1:0);
			// Integer division drops the milliseconds, so 5999 ms becomes 5.
			jsonBody.put("fr", System.currentTimeMillis()/1000);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
	}
	
	private boolean isValidName(final String name)
	{
		// Null and empty names are rejected here because the pattern's * would match an empty
		// string. The whole name must be word characters or CJK ideographs, so "promo_1" passes
		// and "a-b" fails.
		if(name == null||name.length() == 0)return false;
		
		Pattern pattern = Pattern
                .compile("[\\w\u4E00-\u9FA5]*");
		return pattern.matcher(name).matches();
	}
	
	@Override
	public String getUrl() {
		return ServerConfig.ADDRESS + "/evt/";
	}

	@Override
	public Bundle getParams() {
		final Bundle bundle = new Bundle();

		bundle.putString("t", requestType.toString());
		bundle.putString("size", getAdSize(adType, displayMetrics.densityDpi, displayMetrics.widthPixels));
		return bundle;
	}

	@Override
	public HttpEntity getBody() {
		return jsonBody==null?null:new ByteArrayEntity(jsonBody.toString().getBytes());
	}

}
