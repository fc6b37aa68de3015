/*
 * Sends the app id and pagination and keeps the pagination for parse. parse turns each List row
 * into an NdPurchasedProductInfo with its id, name and count, then wraps them with pageList. The
 * static rows and pageList helpers read only the JSON they are given.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPurchasedProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay service 109: one page of the app's products that the user bought and has not used yet.
 */
final class PageQueryRequest extends CommandRequest {
	private NdPagination pagination;

	PageQueryRequest() {
		super(109);
	}

	void start(String appId, NdPagination pagination, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		// param returns the request, so the calls chain.
		param("AppId", appId).param("Page", pagination);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray rows = rows(json);
		// rows never returns null, so this loop needs no null check.
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			NdPurchasedProductInfo product = new NdPurchasedProductInfo();
			product.setProductId(row.optString("ProductId"));
			product.setProductName(row.optString("ProductName"));
			product.setCount(row.optInt("Count"));
			list.add(product);
		}
		return pageList(json, pagination, list);
	}

	static JSONArray rows(JSONObject json) {
		JSONArray rows = json.optJSONArray("List");
		return rows == null ? new JSONArray() : rows;
	}

	/**
	 * The page asked for, with the rows read and the TotalCount the reply gives.
	 */
	static NdPageList pageList(JSONObject json, NdPagination pagination, List list) {
		NdPageList pageList = new NdPageList();
		pageList.setPagination(pagination);
		// A missing TotalCount gives 0, unlike MessageRequest.page, which falls back to the row
		// count; for example, 3 rows and no TotalCount give 0 here.
		pageList.setTotalCount(json.optInt("TotalCount"));
		pageList.setList(list);
		return pageList;
	}
}
