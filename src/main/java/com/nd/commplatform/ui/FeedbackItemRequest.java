/*
 * Requests the entries of one feedback thread by id and turns the response into a ListResult of
 * ListItemView rows.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackItemRequest extends BaseParseRequest {
	private String feedbackId;

	public void requestItems(Context context, String feedbackId,
			NdCallbackListener listener) {
		serviceId = 468;
		encryptMode = 1;
		serviceName = Constant.SERVICE_NAME;
		this.feedbackId = feedbackId;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		params.put("FeedbackId", this.feedbackId);
	}

	@Override
	protected Object parseResult(ResponsePacket result) {
		return parseItem(result);
	}

	@Override
	protected void onResultCode(int code) {
		super.onResultCode(code);
	}

	/**
	 * Each element of the FeedbackItem array gives one row, built from its Content, ItemType and
	 * FeedbackTime fields. An element that is not a JSON object is logged and skipped, and the
	 * loop goes on. A missing or empty array gives an empty list.
	 */
	protected ListResult parseItem(ResponsePacket result) {
		ListResult listResult = new ListResult();
		List list = new ArrayList();
		JSONArray jsonArray = result.getJsonArray("FeedbackItem");
		if (jsonArray != null && jsonArray.length() > 0) {
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				try {
					JSONObject item = jsonArray.getJSONObject(i);
					ListItemView listItem = new ListItemView();
					listItem.setContent(getJsonString(item, "Content"));
					listItem.setType(getJsonInt(item, "ItemType"));
					listItem.setTime(getJsonString(item, "FeedbackTime"));
					list.add(listItem);
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		listResult.setItems(list);
		// The count comes from the top-level Status field, not from the number of rows built.
		listResult.setCount(getJsonInt(result.parseJson(), "Status"));
		return listResult;
	}

}
