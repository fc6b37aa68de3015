/*
 * Holds command number 314 and an empty pending-request map, with no sending methods.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class PlaceholderRequest extends BaseSessionTask
{
	private final short		commandId;

	private HashMap			pendingRequests	= new HashMap();

	public PlaceholderRequest()
	{
		commandId = 314;
	}

}
