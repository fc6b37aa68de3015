/*
 * Holds one string constant; as a compile-time constant it is copied into the classes that read
 * it.
 */
package com.nd.commplatform.ui;

/**
 * The server key of the feedback service.
 */
public class Constant {
	public static final String SERVICE_NAME = "feedback";
}
