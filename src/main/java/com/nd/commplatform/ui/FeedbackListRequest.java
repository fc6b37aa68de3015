/*
 * Fetches the feedback list using only the base parameters and maps each entry in the response to
 * a FeedbackItem.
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

public class FeedbackListRequest extends BaseParseRequest {

	public void requestList(Context context, NdCallbackListener listener) {
		
		serviceId = 467;
		encryptMode = 1;
		serviceName = Constant.SERVICE_NAME;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		// Adds nothing beyond what the base class puts in.
		super.fillParams(params);
	}

	@Override
	protected Object parseResult(ResponsePacket result) {
		return parseList(result);
	}

	@Override
	protected void onResultCode(int code) {
		super.onResultCode(code);
	}

	/**
	 * Returns an empty list when FeedbackList is missing or empty. Elements that are not JSON
	 * objects are logged and skipped.
	 */
	protected List parseList(ResponsePacket result) {
		List list = new ArrayList();

		JSONArray jsonArray = result.getJsonArray("FeedbackList");
		if (jsonArray == null) {
			return list;
		}

		if (jsonArray.length() > 0) {
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				try {
					JSONObject item = jsonArray.getJSONObject(i);
					FeedbackItem feedback = new FeedbackItem();
					// Field names change on the way: Content becomes the title, Status the type
					// and FeedbackTime the summary.
					feedback.setId(getJsonString(item, "FeedbackId"));
					feedback.setTitle(getJsonString(item, "Content"));
					feedback.setType(getJsonInt(item, "Status"));
					feedback.setSummary(getJsonString(item, "FeedbackTime"));
					list.add(feedback);
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

}
