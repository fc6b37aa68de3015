/*
 * Keeps a configuration's raw JSON text together with the time stamp parsed from its optional
 * extra object.
 */
package com.adsmogo.controller.adsmogoconfigsource;

import com.adsmogo.model.obj.Extra;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One AdsMogo configuration as the service sends it (JSON text, kept as such on the device), with
 * its extra data (the time stamp the service compares on the next request).
 */
public class AdsMogoConfigData {

	public final String json;
	private final Extra extra;

	public AdsMogoConfigData(String json) throws JSONException {
		this.json = json;
		// Invalid JSON throws here. A missing or non-object extra leaves getExtra null, and a
		// missing timeStamp becomes an empty string.
		JSONObject extraJson = new JSONObject(json).optJSONObject("extra");
		if (extraJson != null) {
			extra = new Extra();
			extra.timeStamp = extraJson.optString("timeStamp");
		} else {
			extra = null;
		}
	}

	public Extra getExtra() {
		return extra;
	}
}
