/*
 * A session task carrying request code 0x0061 and an empty parameter map, with no behavior of its
 * own.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class ParamCodeRequest extends BaseSessionTask {
	private final short code = 0x0061;
	private HashMap params = new HashMap();

	public ParamCodeRequest() {
	}

}
