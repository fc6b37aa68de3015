/*
 * Session task subclass that keeps a fixed short code and a HashMap created for each instance.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class UserListBase extends BaseSessionTask {
	private final short code = 207;
	private HashMap items;
	{
		items = new HashMap();
	}
	
}
