/*
 * Describes an impression request for the fixed ad slot that sends no body. A constructor picks
 * the ad type, converts the slot name through Codec.convert and keeps the display metrics.
 * getParams then turns these into the "n" and "size" query values.
 */
package com.jalvatia.request;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.jalvatia.util.AppUtils;
import com.jalvatia.util.Codec;

import java.security.InvalidParameterException;

import org.apache.http.HttpEntity;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class FixedAdRequest extends RequestBase {

	private int adType = 0;
	private String adName = null;
	private DisplayMetrics displayMetrics = null;

	public FixedAdRequest(final Context context) {
		// Tablets use type 1 and other devices type 0, the same range the second constructor
		// accepts.
		if (AppUtils.isTablet(context)) {
			adType = 1;
		} else {
			adType = 0;
		}
		adName = new String(Codec.convert("fixedAdName".getBytes()));
		
		displayMetrics = context.getResources().getDisplayMetrics();
		
	}

	public FixedAdRequest(final Context context, final int type) {

		// Any type other than 0 or 1 throws before a field is set.
		if (type < 0 || type > 1) {
			throw new InvalidParameterException(
					"type must be less than 2 and more than -1");
		}
		adType = type;
		adName = new String(Codec.convert("fixedAdName".getBytes()));
		displayMetrics = context.getResources().getDisplayMetrics();
		
	}

	@Override
	public String getUrl() {
		return ServerConfig.ADDRESS + "/imp/";
	}

	@Override
	public Bundle getParams() {
		final Bundle bundle = new Bundle();
		bundle.putString("n", adName);
		bundle.putString("size",
				getAdSize(adType, displayMetrics.densityDpi, displayMetrics.widthPixels));
		return bundle;
	}

	@Override
	public HttpEntity getBody() {
		return null;
	}

}
