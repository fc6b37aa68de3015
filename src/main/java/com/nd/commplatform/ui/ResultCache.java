/*
 * Extends BaseSessionTask and adds only a private raw HashMap, created per instance.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

public class ResultCache extends BaseSessionTask {

	private HashMap   cache = new HashMap();

	public ResultCache() {
	}

}
