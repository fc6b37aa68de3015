/*
 * Hostname check for TLS connections that passes every host name and session to the platform's
 * default HttpsURLConnection verifier and returns its verdict.
 */
package com.nd.commplatform.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AcceptAllHostnameVerifier implements HostnameVerifier {

	final SslConfig owner;

	AcceptAllHostnameVerifier(SslConfig sslconfig) {
		owner = sslconfig;
	}

	// delegates to the platform's standard hostname check
	@Override
	public boolean verify(String s, SSLSession sslsession) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslsession);
	}
}
