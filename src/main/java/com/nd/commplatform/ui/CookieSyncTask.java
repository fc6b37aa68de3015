/*
 * Runs one HttpPost with the given DefaultHttpClient on a background thread. Then, on the main
 * thread, it hides the page's progress bar and loads the reply. The post must come first in the
 * arguments and the client second.
 */
package com.nd.commplatform.ui;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Sends BuyWebContent's order post off the main thread, copies the client's cookies to the WebView
 * and then shows the reply page.
 */
final class CookieSyncTask extends AsyncTask<Object, Void, HttpResponse> {
	final BuyWebContent content;

	CookieSyncTask(BuyWebContent content) {
		this.content = content;
	}

	@Override
	protected HttpResponse doInBackground(Object... args) {
		// The arguments are positional: args[0] is the HttpPost and args[1] the client. Other
		// types throw ClassCastException.
		DefaultHttpClient httpclient = (DefaultHttpClient) args[1];
		try {
			HttpResponse response = httpclient.execute((HttpPost) args[0]);
			// The body is read here, so the main thread only reads it from memory.
			response.setEntity(new BufferedHttpEntity(response.getEntity()));
			// Cookies are copied after the response arrives, so the WebView also gets any cookies
			// the reply set.
			content.syncCookies(httpclient);
			return response;
		} catch (IOException e) {
			// An IO failure returns null; onPostExecute then only hides the progress bar.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(HttpResponse response) {
		content.progressBar.setVisibility(View.GONE);
		if (response != null) {
			content.loadResponse(response);
		}
	}
}
