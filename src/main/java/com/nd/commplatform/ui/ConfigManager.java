/*
 * Builds each request's URL by string concatenation and keeps a debug flag. init and load do
 * nothing, and getInstance lazily creates an instance that holds no state.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * The platform's server addresses. Every command goes to the one server the app's setting names
 * (ServerConfig.ADDRESS), under the path of its server key; the command itself travels in the
 * request header.
 */
public class ConfigManager {
	private static ConfigManager instance;
	static boolean debugMode;

	public static ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	public static void init() {
	}

	public static void load(Context context) {
	}

	public static void reset() {
		debugMode = false;
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static String getUrl(int command, String key) {
		// For example, command 711 with key default gives ServerConfig.ADDRESS followed by
		// /nd/default/711.
		return ServerConfig.ADDRESS + "/nd/" + key + "/" + command;
	}
}
