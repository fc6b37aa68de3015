/*
 * Asks command 711 for the conversation with one user. The MessageList array is turned into
 * NdTinyMsgInfo entries, which MessageRequest.page wraps with the reply's paging data in an
 * NdPageList.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdTinyMsgInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 711 of the platform server (PlatformCore.requestChat): the messages between the user and
 * another user, oldest first.
 */
final class ChatRequest extends CommandRequest {
	ChatRequest() {
		super(711);
	}

	void start(String userId, Context context, NdCallbackListener listener) {
		param("UserId", userId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("MessageList");
		// A reply without MessageList gives an empty list rather than a failure.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NdTinyMsgInfo info = new NdTinyMsgInfo();
			info.setFromUin(item.optString("FromUin"));
			info.setTime(item.optString("Time"));
			// Content is read through MessageRequest.content, so chat entries and message lists
			// take it from an item the same way.
			info.setContent(MessageRequest.content(item));
			list.add(info);
		}
		return MessageRequest.page(new NdPageList(), list, null, json);
	}
}
