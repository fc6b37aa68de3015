/*
 * A session task that only sets up an empty request map and a fixed timeout of 100.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class DataTask extends BaseSessionTask
{
	private HashMap pendingRequests;

	private final short timeout;

	public DataTask() {
		this.pendingRequests = new HashMap();

		this.timeout = 100;
	}
}
