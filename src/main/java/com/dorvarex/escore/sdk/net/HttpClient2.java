/*
 * Runs one HTTP request and returns the whole body as bytes, or null on any failure. get appends
 * the query after '?'; post sends the text as a form-encoded UTF-8 body.
 */
package com.dorvarex.escore.sdk.net;

import android.content.Context;

import com.dorvarex.escore.sdk.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @ClassName: HttpClient2
 * @Description: HTTP请求，返回响应内容，失败返回null
 */
public class HttpClient2 {

	public static byte[] get(Context context, String url, String query) {
		return request(url + "?" + query, null);
	}

	public static byte[] post(Context context, String url, String body) {
		return request(url, body);
	}

	private static byte[] request(String url, String body) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connect and read, so a stalled server ends in the catch below
			// with null.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// A null body means a plain GET; enabling output makes HttpURLConnection send a POST.
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			// Any status other than 200, including other 2xx codes, gives null without reading the
			// body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] data = new byte[1024];
			for (int len; (len = in.read(data)) != -1;) {
				buffer.write(data, 0, len);
			}
			in.close();
			return buffer.toByteArray();
		} catch (Exception e) {
			Logger.error("[ERR]", "http: " + url, e);
			return null;
		}
	}
}
