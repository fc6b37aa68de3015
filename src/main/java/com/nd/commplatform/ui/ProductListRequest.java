/*
 * Sends app, category, feed type, package and page under service 112. Each returned row is parsed
 * with ProductInfoRequest.parseProduct, and the list is wrapped with the page data through
 * PageQueryRequest.pageList.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay service 112: one page of the products the app sells, of one category when categoryId is
 * given.
 */
final class ProductListRequest extends CommandRequest {
	private NdPagination pagination;

	ProductListRequest() {
		super(112);
	}

	void start(int appId, String categoryId, int feedType, int packageId, NdPagination pagination,
			Context context, NdCallbackListener listener) {
		// Kept so that parse can hand the requested page to pageList. A second start on the same
		// instance would replace it.
		this.pagination = pagination;
		param("AppId", appId).param("CateId", categoryId).param("FeedType", feedType)
				.param("PackageId", packageId).param("Page", pagination);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		// The rows are added in the order the server sent them.
		JSONArray rows = PageQueryRequest.rows(json);
		for (int i = 0; i < rows.length(); i++) {
			list.add(ProductInfoRequest.parseProduct(rows.optJSONObject(i)));
		}
		return PageQueryRequest.pageList(json, pagination, list);
	}
}
