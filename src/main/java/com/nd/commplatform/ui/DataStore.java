package com.nd.commplatform.ui;

import java.util.HashMap;

/**
 * Starts with an empty HashMap of entries and the enabled flag set to true.
 */
public class DataStore extends BaseSessionTask {
	private HashMap entries;
	private boolean enabled;

	public DataStore() {
		this.entries = new HashMap();
		this.enabled = true;
	}
}
