package com.nd.commplatform.entry;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NdPayByAnotherRequestResultInfo {

	private Vector results;

	public NdPayByAnotherRequestResultInfo(JSONObject jsonObj)
			throws JSONException {
		results = new Vector();
		// Throws JSONException if the array or any required key below is missing.
		JSONArray array = jsonObj.getJSONArray("RequestResultInfo");
		int count = array.length();
		for (int i = 0; i < count; i++) {
			JSONObject obj = array.getJSONObject(i);
			String cooOrderSerial = obj.getString("CooOrderSerial");
			String requestUin = obj.getString("RequestUin");
			String orderSerial = obj.getString("OrderSerial");
			String tmp = obj.getString("Succeed");
			// Only a value that trims to "1" counts as success; any other value, including "true",
			// is false.
			boolean succeed = tmp != null && tmp.trim().length() > 0
					&& tmp.trim().equalsIgnoreCase("1");
			results.add(new NdPayByAnotherRequestResultInfo$NdRequestResultInfo(this, cooOrderSerial, requestUin,
					orderSerial, succeed));
		}
	}

	public int getCount() {
		return results.size();
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException when aIndex is outside 0 to getCount()-1.
	 */
	public NdPayByAnotherRequestResultInfo$NdRequestResultInfo getResult(int aIndex) {
		return (NdPayByAnotherRequestResultInfo$NdRequestResultInfo) results.get(aIndex);
	}

}
