/*
 * A Runnable queued by requestAsyncWithCallback. It builds the URL from the request's base URL
 * plus its query, sends it with the given method and parses the reply into an AdResponse. It then
 * reports success or failure to the AdRequestListener on the worker thread.
 */
package com.jalvatia;

import android.text.TextUtils;

import com.jalvatia.exception.PBException;
import com.jalvatia.http.HttpHelper;
import com.jalvatia.listener.AdRequestListener;
import com.jalvatia.model.AdResponse;
import com.jalvatia.request.RequestBase;
import com.jalvatia.util.Logger;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;

class RequestTask implements Runnable {
	
	final JalvaTia box;
	private final RequestBase request;
	private final String method;
	private final AdRequestListener callback;
	
	RequestTask(JalvaTia box, RequestBase request, String method, AdRequestListener callback) {
		this.box = box;
		this.request = request;
		this.method = method;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		String url = request.getUrl() + request.buildQuery();
		HttpEntity entity = null;
		// Only POST sends a body. If getBody throws an encoding exception, entity stays null and
		// the POST goes out with no body.
		if ("POST".equals(method)) {
			try {
				entity = request.getBody();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		String decode = null;
		try {
			decode = (String) HttpHelper.getInstance(box.activity).request(String.class, url, method, entity);
			if (!TextUtils.isEmpty(decode)) {
				Logger.debug("Jalvatia",
						"[[response]]:" + decode);

				AdResponse response = new AdResponse();
				response.parse(decode);

				if (callback != null) {
					// A response is accepted if it is valid with code 0, or otherwise if it
					// carries any ads; a nonzero code with 3 ads still goes to onResponse.
					if (response.isValid() && response.getCode() == 0) {
						callback.onResponse(response);
					} else if (response.getAdCount() > 0) {
						callback.onResponse(response);
					} else {
						// The error carries the server's own code.
						callback.onError(new PBException(response.getCode()));
					}
				}
			} else {
				Logger.debug("Jalvatia", "[[response]]: null");

				if (callback != null) {
					// An empty or null body is reported as code -500.
					callback.onError(new PBException(-500));
				}
			}
		} catch (PBException e) {
			// Transport failures from HttpHelper reach the callback as the thrown PBException.
			e.printStackTrace();
			if (callback != null) {
				callback.onError(e);
			}
		}
	}
}
