package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdReChargingRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay service 111: one page of the user's recharge records, of one month (yyyyMM) when
 * dateInterval is given.
 */
public class BillRequest extends BaseParseRequest {
	private NdPagination pagination = new NdPagination();
	private String dateInterval;

	public void start(int page, int pageSize, String dateInterval, Context context,
			NdCallbackListener listener) {
		pagination.setPage(page);
		pagination.setPageSize(pageSize);
		this.dateInterval = dateInterval;
		serviceId = 111;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		PageQueryRequest.putPage(params, pagination);
		params.put("DateInterval", dateInterval);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		List list = new ArrayList();
		JSONArray rows = PageQueryRequest.rows(json);
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			NdReChargingRecord record = new NdReChargingRecord();
			record.setName(row.optString("Name"));
			record.setDate(row.optString("Date"));
			record.setAmount(row.optDouble("Amount", 0));
			list.add(record);
		}
		return PageQueryRequest.pageList(json, pagination, list);
	}
}
