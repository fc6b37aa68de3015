/*
 * Sends pay service 111 with a pagination object (page number and size) and an optional month
 * filter, then turns each reply row into an NdReChargingRecord. PageQueryRequest extracts the rows
 * and wraps the list with its paging details.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdReChargingRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pay service 111: one page of the user's recharge records, of one month (yyyyMM) when
 * dateInterval is given.
 */
final class BillRequest extends CommandRequest {
	private final NdPagination pagination = new NdPagination();

	BillRequest() {
		super(111);
	}

	void start(int page, int pageSize, String dateInterval, Context context,
			NdCallbackListener listener) {
		pagination.setPage(page);
		pagination.setPageSize(pageSize);
		// param returns the request, so both parameters are set in one chained call.
		param("Page", pagination).param("DateInterval", dateInterval);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray rows = PageQueryRequest.rows(json);
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			NdReChargingRecord record = new NdReChargingRecord();
			record.setName(row.optString("Name"));
			record.setDate(row.optString("Date"));
			// A missing or non-numeric Amount becomes 0.
			record.setAmount(row.optDouble("Amount", 0));
			list.add(record);
		}
		return PageQueryRequest.pageList(json, pagination, list);
	}
}
