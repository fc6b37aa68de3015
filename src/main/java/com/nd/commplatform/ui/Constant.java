package com.nd.commplatform.ui;

/**
 * The server the feedback requests name; ConfigManager turns it into an address on the one server.
 */
public class Constant {
	public static final String SERVICE_NAME = "feedback";
}
