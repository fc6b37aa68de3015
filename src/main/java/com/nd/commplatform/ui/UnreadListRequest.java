/*
 * Requests one page of friends' feed entries and maps each "DynamicList" element to a DynamicInfo.
 * start stores the pagination so that parse can pass it, with the built list and the reply, to
 * MessageRequest.page, which fills the new NdPageList.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.DynamicInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 766 of the platform server (PlatformCore.requestUnreadList): a page of the feed, the
 * entries of the user's friends ("DynamicList" of Type, Title, Author, Time, Content with its tags,
 * ImageUrl and Summary).
 */
final class UnreadListRequest extends CommandRequest {
	/**
	 * Null until start runs; parse depends on it, so a reply can only be parsed after start.
	 */
	private NdPagination pagination;

	UnreadListRequest() {
		super(766);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		param("Pagination", pagination);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("DynamicList");
		// A reply without "DynamicList" gives an empty page, because the null check is in the loop
		// condition.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			DynamicInfo info = new DynamicInfo();
			// optInt gives 0 for a missing "Type", and optString gives an empty string for missing
			// text fields.
			info.setType(item.optInt("Type"));
			info.setTitle(item.optString("Title"));
			info.setAuthor(item.optString("Author"));
			info.setTime(item.optString("Time"));
			// Content and its tags are read by the same MessageRequest.content helper that the
			// system messages use.
			info.setMsgContent(MessageRequest.content(item));
			// The null default means an entry without an image keeps a null ImageUrl rather than
			// an empty string.
			info.setImageUrl(item.optString("ImageUrl", null));
			info.setSummary(item.optString("Summary"));
			list.add(info);
		}
		// The page is built the same way as for system messages and third-party friends, from the
		// same pagination and the full reply.
		return MessageRequest.page(new NdPageList(), list, pagination, json);
	}
}
