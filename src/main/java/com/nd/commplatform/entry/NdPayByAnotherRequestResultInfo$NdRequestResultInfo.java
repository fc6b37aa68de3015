package com.nd.commplatform.entry;

/**
 * One entry of a pay-for-another result; it keeps a reference to its parent list.
 */
public class NdPayByAnotherRequestResultInfo$NdRequestResultInfo {

	final  NdPayByAnotherRequestResultInfo  owner;
	
	
	private String cooOrderSerial;
	private String requestUin;
	private String orderSerial;
	private boolean succeed;

	public NdPayByAnotherRequestResultInfo$NdRequestResultInfo(NdPayByAnotherRequestResultInfo request , String cooOrderSerial, String requestUin,
			String orderSerial, boolean succeed) {
		// Stores the parent as given; the parent is not checked for null.
		owner = request;
		this.cooOrderSerial = cooOrderSerial;
		this.requestUin = requestUin;
		this.orderSerial = orderSerial;
		this.succeed = succeed;
	}

	/**
	 * Only this flag has a getter; the serial fields are set once in the constructor.
	 */
	public boolean isSucceed() {
		return succeed;
	}
}
