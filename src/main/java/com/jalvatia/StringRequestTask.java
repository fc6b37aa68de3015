/*
 * Performs one blocking HTTP call on whatever thread runs this task and turns the outcome into a
 * listener callback. The URL is the request's URL with its built query appended, and a body is
 * sent only when the method is POST.
 */
package com.jalvatia;

import android.text.TextUtils;

import com.jalvatia.exception.PBException;
import com.jalvatia.http.HttpHelper;
import com.jalvatia.listener.RequestListener;
import com.jalvatia.request.RequestBase;

/**
 * Runs a request and hands the raw response text, or an error, to the listener.
 */
class StringRequestTask implements Runnable {

	final JalvaTia box;
	private final RequestBase request;
	private final String method;
	private final RequestListener listener;

	StringRequestTask(JalvaTia box, RequestBase request, String method, RequestListener listener) {
		this.box = box;
		this.request = request;
		this.method = method;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			// HttpHelper returns the response body decoded as UTF-8, which is why the cast to
			// String holds.
			String response = (String) HttpHelper.getInstance(box.activity).request(String.class,
					request.getUrl() + request.buildQuery(), method, "POST".equals(method) ? request.getBody() : null);
			if (listener != null) {
				// A null or empty body counts as failure -500, so onSuccess never receives an
				// empty string.
				if (TextUtils.isEmpty(response)) {
					listener.onError(new PBException(-500));
				} else {
					listener.onSuccess(response);
				}
			}
		} catch (Exception e) {
			if (listener != null) {
				// Errors from the HTTP layer keep their code, so a 404 status stays 404. Any other
				// exception becomes -500, including one thrown by onSuccess itself, in which case
				// onError follows onSuccess.
				listener.onError(e instanceof PBException ? (PBException) e : new PBException(-500));
			}
		}
	}
}
