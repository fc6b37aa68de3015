package com.nd.commplatform.entry;

/**
 * A request target; it keeps a reference to the request that created it.
 */
class NdPayForAnotherRequest$RequestItem {
	
	final  NdPayForAnotherRequest  owner;
	
	public String cooOrderSerial;
	public String requestUin;

	public NdPayForAnotherRequest$RequestItem(NdPayForAnotherRequest  request , String cooOrderSerial, String requestUin) {
		  owner = request;
		this.cooOrderSerial = cooOrderSerial;
		this.requestUin = requestUin;
	}
}
