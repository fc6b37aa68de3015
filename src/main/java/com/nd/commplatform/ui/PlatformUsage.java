/*
 * Record of one third-party platform's type id and usage count, held by ThirdPartyPlatformStore
 * and written to its JSON file.
 */
package com.nd.commplatform.ui;

class PlatformUsage {

	final ThirdPartyPlatformStore store;
	
	public String type;
	public int count;
	
	public PlatformUsage(ThirdPartyPlatformStore store, String type, int count) {
		this.store = store;
		this.type = type;
		this.count = count;
	}
	
}
