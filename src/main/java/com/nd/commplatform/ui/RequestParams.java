/*
 * addParam is put under another name; a repeated key replaces the earlier value.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

/**
 * The fields of a request body, in the map RequestPacket turns into JSON.
 */
public class RequestParams extends HashMap<String, Object> {
	public void addParam(String key, Object value) {
		put(key, value);
	}
}
