/*
 * Static values shared by the platform screens: two addresses built from ServerConfig.ADDRESS,
 * three action addresses, the environment and orientation numbers, and a finish listener.
 */
package com.nd.commplatform.ui;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * The platform's web pages and the settings its activities read.
 */
public class WebUrls {
	/** Prefix of the addresses by which a web page asks the client for an action. */
	public static String BASE_URL = ServerConfig.ADDRESS + "/nd/web/";
	public static String CONTENT_URL = ServerConfig.ADDRESS + "/nd/web/content";
	public static String actAppCenterUrl;
	public static String actSecretSetUrl;
	public static String actSecretFindUrl;
	/** 0 the formal servers, 1 and 2 the test ones. */
	public static int environment;
	/** The platform activities' orientation: 0 portrait, 1 landscape, else the sensor's. */
	public static int orientation;
	/**
	 * Static, so each assignment replaces the previous listener for all screens.
	 */
	public static FinishListener finishListener;

	public interface FinishListener {
		void onFinish();
	}
}
