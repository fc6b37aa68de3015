package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay service 112: one page of the products the app sells, of one category when categoryId is
 * given.
 */
public class ProductListRequest extends BaseParseRequest {
	private final HashMap filter = new HashMap();
	private NdPagination pagination;

	public void start(int appId, String categoryId, int feedType, int packageId,
			NdPagination pagination, Context context, NdCallbackListener listener) {
		filter.put("AppId", String.valueOf(appId));
		filter.put("CateId", categoryId);
		filter.put("FeedType", String.valueOf(feedType));
		filter.put("PackageId", String.valueOf(packageId));
		this.pagination = pagination;
		serviceId = 112;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.putAll(filter);
		PageQueryRequest.putPage(params, pagination);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		List list = new ArrayList();
		JSONArray rows = PageQueryRequest.rows(json);
		for (int i = 0; i < rows.length(); i++) {
			list.add(ProductInfoRequest.parseProduct(rows.optJSONObject(i)));
		}
		return PageQueryRequest.pageList(json, pagination, list);
	}
}
