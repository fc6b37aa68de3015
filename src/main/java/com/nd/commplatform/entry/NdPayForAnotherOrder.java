/*
 * Builds one pay-for-another order from a JSON object, copying user, app and goods fields as
 * strings and parsing the order status to an int.
 */
package com.nd.commplatform.entry;

import org.json.JSONException;
import org.json.JSONObject;

public class NdPayForAnotherOrder  {

	private String uin;
	private String nickName;
	private String appId;
	private String appName;
	private String goodsId;
	private String goodsName;
	private String goodsPrice;
	private String goodsOriginalPrice;
	private String goodsCount;
	private String createTime;
	private int orderStatus;	
	 
	public NdPayForAnotherOrder(JSONObject jsonObj)throws JSONException {	 
		uin = jsonObj.getString("Uin");
		nickName = jsonObj.getString("NickName");
		appId = jsonObj.getString("AppId");
		appName = jsonObj.getString("AppName");
		goodsId = jsonObj.getString("GoodsId");
		goodsName = jsonObj.getString("GoodsName");
		goodsPrice = jsonObj.getString("GoodsPrice");
		// Reads the key spelled GoodsOrginalPrice, the same spelling that NdPayForAnotherRequest
		// writes.
		goodsOriginalPrice = jsonObj.getString("GoodsOrginalPrice");
		goodsCount = jsonObj.getString("GoodsCount");
		createTime = jsonObj.getString("CreateTime");
		// OrderStatus arrives as a string and is parsed here; a non-numeric value throws
		// NumberFormatException, and a missing key throws JSONException.
		orderStatus = Integer.parseInt(jsonObj.getString("OrderStatus"));
	}
}
