/*
 * Singleton whose buildUrl ignores the page number and returns the default address it is given.
 */
package com.nd.commplatform.ui;

/**
 * Gives the address of a web page by its number; no page is configured apart from its default.
 */
public class UrlBuilder {
	private static UrlBuilder instance;

	public static UrlBuilder getInstance() {
		if (instance == null) {
			instance = new UrlBuilder();
		}
		return instance;
	}

	/**
	 * For example, buildUrl(5, x) returns x unchanged.
	 */
	public String buildUrl(int id, String defaultUrl) {
		return defaultUrl;
	}
}
