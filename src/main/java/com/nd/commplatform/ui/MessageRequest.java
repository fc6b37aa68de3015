/*
 * Sends the pagination, timestamp and extra, and keeps the pagination for parse. parse turns each
 * MessageList entry into an NdUserMsgInfo with its sender, icon URL, text and read flag, then
 * wraps the list with page. The static content and page helpers read only the JSON they are given.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdUserMsgInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Command 731 of the platform server (PlatformCore.requestMessage): a page of the messages users
 * sent to the user, the latest of each sender.
 */
final class MessageRequest extends CommandRequest {
	private NdPagination pagination;

	MessageRequest() {
		super(731);
	}

	void start(NdPagination pagination, int timestamp, String extra, Context context, NdCallbackListener listener) {
		// Stored before sending, because parse reads the pagination from here rather than from the
		// reply.
		this.pagination = pagination;
		param("Pagination", pagination);
		param("Timestamp", timestamp);
		param("Extra", extra);
		send(context, listener);
	}

	static NdMsgContent content(JSONObject item) {
		NdMsgContent content = new NdMsgContent();
		content.setText(item.optString("Content"));
		return content;
	}

	/**
	 * The page of a list reply: its rows, the page asked for and the reply's TotalCount.
	 */
	static NdPageList page(NdPageList page, List list, NdPagination pagination, JSONObject json) {
		page.setList(list);
		page.setPagination(pagination);
		// Without TotalCount, the total falls back to the rows on this page; for example, 7 rows
		// read and no TotalCount give a total of 7.
		page.setTotalCount(json.optInt("TotalCount", list.size()));
		return page;
	}

	@Override
	protected Object parse(JSONObject json) {
		List list = new ArrayList();
		JSONArray items = json.optJSONArray("MessageList");
		// A missing MessageList yields an empty page rather than an error.
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			NdBaseUserInfo sender = new NdBaseUserInfo();
			sender.setUin(item.optString("Uin"));
			sender.setNickName(item.optString("NickName"));
			NdUserMsgInfo info = new NdUserMsgInfo();
			info.setUserInfo(sender);
			// The null default keeps a missing icon as null rather than an empty string.
			info.setIconUrl(item.optString("IconUrl", null));
			info.setContent(content(item));
			info.setRead(item.optBoolean("Read"));
			list.add(info);
		}
		return page(new NdPageList(), list, pagination, json);
	}
}
