/*
 * Session task holding an entry map and a maxAge fixed in the constructor.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class DataCache extends BaseSessionTask {
	private HashMap entries = new HashMap();
	private final short maxAge;

	public DataCache() {
		maxAge = 90;
	}
}
