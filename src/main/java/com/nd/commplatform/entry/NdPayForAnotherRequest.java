/*
 * Builds the JSON body of a pay-for-another request. Goods details and a message are fixed at
 * construction, and pairs of partner order serial and requesting user are added one at a time.
 * toJson walks those pairs into a RequestInfo array and adds the goods fields, with prices as
 * two-decimal strings.
 */
package com.nd.commplatform.entry;

import java.text.DecimalFormat;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NdPayForAnotherRequest {

	private String goodsId;
	private String goodsName;
	private double goodsPrice;
	private double goodsOriginalPrice;
	private int goodsCount;
	private String payDescription;
	private String requestText;

	private Vector items;

	public NdPayForAnotherRequest(String goodsId, String goodsName,
			double goodsPrice, double goodsOriginalPrice, int goodsCount,
			String payDescription, String requestText) {
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.goodsPrice = goodsPrice;
		this.goodsOriginalPrice = goodsOriginalPrice;
		this.goodsCount = goodsCount;
		this.payDescription = payDescription;
		this.requestText = requestText;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject jsonObj = new JSONObject();
		JSONArray array = new JSONArray();
		// Without any addRequestInfo call the list is still null, and RequestInfo becomes an empty
		// array.
		int count = items == null ? 0 : items.size();
		for (int i = 0; i < count; i++) {
			NdPayForAnotherRequest.RequestItem item = (NdPayForAnotherRequest.RequestItem) items.elementAt(i);
			JSONObject obj = new JSONObject();
			obj.put("CooOrderSerial", item.cooOrderSerial);
			obj.put("RequestUin", item.requestUin);
			array.put(obj);
		}
		// Prices are formatted to two decimals, so 12.3 becomes "12.30" and 6 becomes "6.00".
		DecimalFormat df = new DecimalFormat("0.00");
		jsonObj.put("RequestInfo", array);
		jsonObj.put("GoodsId", goodsId);
		jsonObj.put("GoodsName", goodsName);
		jsonObj.put("GoodsPrice", df.format(goodsPrice));
		jsonObj.put("GoodsOrginalPrice", df.format(goodsOriginalPrice));
		// The count is put as a JSON number, unlike the prices, which go out as strings.
		jsonObj.put("GoodsCount", goodsCount);
		jsonObj.put("PayDescription", payDescription);
		jsonObj.put("RequestText", requestText);
		return jsonObj;
	}

	public void addRequestInfo(String cooOrderSerial, String requestUin) {
		// The list is created on first use; each call appends, keeping the order of calls and any
		// duplicate pairs.
		if (items == null) {
			items = new Vector();
		}
		items.add(new NdPayForAnotherRequest.RequestItem(this, cooOrderSerial, requestUin));
	}

	static class RequestItem {

		/**
		 * Refers back to the request that added this pair.
		 */
		final  NdPayForAnotherRequest  owner;

		public String cooOrderSerial;
		public String requestUin;

		public RequestItem(NdPayForAnotherRequest  request , String cooOrderSerial, String requestUin) {
			  owner = request;
			this.cooOrderSerial = cooOrderSerial;
			this.requestUin = requestUin;
		}
	}
}
