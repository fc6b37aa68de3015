/*
 * Parses a server JSON reply for pay-by-another requests into a list of per-request results, each
 * holding a partner order serial, a requesting user, an order serial and a success flag. The
 * constructor does all the parsing, and callers then read results by index through getCount and
 * getResult.
 */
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
		// A missing array, or a missing field in any entry, throws JSONException, so no partially
		// filled object is returned.
		JSONArray array = jsonObj.getJSONArray("RequestResultInfo");
		int count = array.length();
		for (int i = 0; i < count; i++) {
			JSONObject obj = array.getJSONObject(i);
			String cooOrderSerial = obj.getString("CooOrderSerial");
			String requestUin = obj.getString("RequestUin");
			String orderSerial = obj.getString("OrderSerial");
			String tmp = obj.getString("Succeed");
			// Succeeds only when the trimmed value equals "1", so " 1 " gives true while "0" or
			// "true" give false.
			boolean succeed = tmp != null && tmp.trim().length() > 0
					&& tmp.trim().equalsIgnoreCase("1");
			results.add(new NdPayByAnotherRequestResultInfo.NdRequestResultInfo(this, cooOrderSerial, requestUin,
					orderSerial, succeed));
		}
	}

	public int getCount() {
		return results.size();
	}

	/**
	 * The index must be between 0 and getCount() - 1, otherwise the Vector throws.
	 */
	public NdPayByAnotherRequestResultInfo.NdRequestResultInfo getResult(int aIndex) {
		return (NdPayByAnotherRequestResultInfo.NdRequestResultInfo) results.get(aIndex);
	}

	public static class NdRequestResultInfo {

		/**
		 * Back reference to the result list that created this entry.
		 */
		final  NdPayByAnotherRequestResultInfo  owner;


		private String cooOrderSerial;
		private String requestUin;
		private String orderSerial;
		private boolean succeed;

		public NdRequestResultInfo(NdPayByAnotherRequestResultInfo request , String cooOrderSerial, String requestUin,
				String orderSerial, boolean succeed) {
			owner = request;
			this.cooOrderSerial = cooOrderSerial;
			this.requestUin = requestUin;
			this.orderSerial = orderSerial;
			this.succeed = succeed;
		}

		public boolean isSucceed() {
			return succeed;
		}
	}
}
