/*
 * Makes a single blocking HttpURLConnection call and reads the whole response body into memory.
 * Every failure leaves as a PBException, so callers need to catch only one exception type.
 */
package com.jalvatia.http;

import android.content.Context;

import com.jalvatia.exception.PBException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpEntity;

/**
 * Sends a request (GET, or POST with the entity as body) and returns the response body as a
 * String; a failed request or a status other than 200 is error -500 or the status code.
 */
public class HttpHelper {

	private static HttpHelper instance;

	public static synchronized HttpHelper getInstance(Context context) {
		if (instance == null) {
			instance = new HttpHelper();
		}
		return instance;
	}

	public Object request(Class type, String url, String method, HttpEntity entity) throws PBException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Both the connect phase and the read phase give up after 15 seconds; that timeout
			// then surfaces as -500 through the generic catch below.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setRequestMethod(method);
			// The entity is written only when one is given. setDoOutput must come before
			// getOutputStream, or the connection will not open an output stream.
			if (entity != null) {
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				entity.writeTo(out);
				out.close();
			}
			int status = connection.getResponseCode();
			// Any status other than 200 is thrown with the status itself as the code, and that
			// includes other 2xx codes such as 204.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new PBException(status);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Reads the body in 4 KB chunks until the stream reports end of data.
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (PBException e) {
			// The exception is rethrown unchanged so that the HTTP status code is not replaced by
			// the -500 below.
			throw e;
		} catch (Exception e) {
			throw new PBException(-500);
		}
	}
}
