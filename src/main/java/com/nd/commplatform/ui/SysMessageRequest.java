/*
 * Sends a paged system-message request and turns the reply into NdSysMsgInfo entries wrapped in an
 * NdPageList. start stores the pagination before sending so that parse can hand the same object to
 * MessageRequest.page, which builds the page from it and the reply.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdSysMsgInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 778 of the platform server (PlatformCore.loadSysMessages): a page of the system's
 * messages to the user ("SysMsgList" of AppId, AppName, Title, Content with its tags, IconUrl and
 * Read).
 */
final class SysMessageRequest extends CommandRequest {
	/**
	 * Set by start and read back in parse, so parse relies on start having run first.
	 */
	private NdPagination pagination;

	SysMessageRequest() {
		super(778);
	}

	void start(NdPagination pagination, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		param("Pagination", pagination);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("SysMsgList");
		// A reply without "SysMsgList" gives an empty list, not an error, because the null check
		// sits in the loop condition.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NdSysMsgInfo info = new NdSysMsgInfo();
			info.getHeader().setId(item.optInt("AppId"));
			info.getHeader().setTitle(item.optString("AppName"));
			info.getHeader().setSubject(item.optString("Title"));
			info.setContent(MessageRequest.content(item));
			// The null default leaves the body null, not an empty string, when IconUrl is absent.
			info.setBody(item.optString("IconUrl", null));
			// optBoolean yields false when "Read" is missing, so such messages count as unread.
			info.setRead(item.optBoolean("Read"));
			list.add(info);
		}
		return MessageRequest.page(new NdPageList(), list, pagination, json);
	}
}
