/*
 * Several constants share a value, so code that uses different names reaches the same path.
 * DEFAULT, DEFAULT_SERVER, defaultServer, defaultKey and server are all default. serviceKey and
 * requestKey are service. baseKey and loginConfigKey match ACCOUNT_SERVER, serverAddress matches
 * payServer, and REQUEST_TIMEOUT matches userServer.
 */
package com.nd.commplatform.ui;

/**
 * The server each request names; ConfigManager turns them into addresses on the one server.
 */
public class ConfigKeys {
	public static final String DEFAULT = "default";
	public static final String DEFAULT_SERVER = DEFAULT;
	public static final String defaultServer = DEFAULT;
	public static final String defaultKey = DEFAULT;
	public static final String ACCOUNT_SERVER = "account";
	public static final String userServer = "user";
	public static final String payServer = "pay";
	public static final String serverAddress = "pay";
	public static final String FRIEND_SERVER = "friend";
	public static final String promotionServer = "promotion";
	public static final String serviceKey = "service";
	public static final String requestKey = "service";
	public static final String baseKey = "account";
	public static final String appUpdate = "update";
	public static final String REQUEST_TIMEOUT = "user";
	public static final String loginConfigKey = "account";
	public static final String server = DEFAULT;
}
