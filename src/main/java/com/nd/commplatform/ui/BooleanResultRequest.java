/*
 * Request for calls whose reply carries no data: any reply that reaches parsing yields Boolean
 * true, and the other hooks defer to BaseParseRequest.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class BooleanResultRequest extends
		BaseParseRequest {

	/**
	 * The packet is never read; reaching this method is enough to return true.
	 */
	protected Boolean parseResult(ResponsePacket responsePacket) {
		return new Boolean(true);
	}


	@Override
	protected void setPage(int page) {
		super.setPage(page);
	}


	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
	}


	@Override
	protected Object parseResponse(ResponsePacket responsePacket) {
		return parseResult(responsePacket);
	}

}
