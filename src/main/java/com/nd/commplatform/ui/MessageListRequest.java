package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdSysMsgInfo;
import com.nd.commplatform.entry.NdTinyMsgInfo;
import com.nd.commplatform.entry.NdUserMsgInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Message services 602-604: a page of the user's messages, of the system's messages, or of the
 * thread with one user.
 */
public class MessageListRequest extends BaseParseRequest {
	private NdPagination pagination;
	private String uin;

	public void start(int service, String uin, NdPagination pagination, Context context,
			NdCallbackListener listener) {
		this.uin = uin;
		this.pagination = pagination;
		serviceId = (short) service;
		serviceName = ConfigKeys.FRIEND_SERVER;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		if (uin != null) {
			params.put("Uin", uin);
		}
		params.put("PageIndex", pagination.getPage());
		params.put("PageSize", pagination.getPageSize());
	}

	private static NdMsgContent content(JSONObject item) {
		NdMsgContent content = new NdMsgContent();
		content.setText(item.optString("Content"));
		return content;
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		List list = new ArrayList();
		JSONArray items = response.getJsonArray("MessageList");
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			if (serviceId == 602) {
				NdBaseUserInfo sender = new NdBaseUserInfo();
				sender.setUin(getJsonString(item, "Uin"));
				sender.setNickName(getJsonString(item, "NickName"));
				NdUserMsgInfo info = new NdUserMsgInfo();
				info.setUserInfo(sender);
				info.setIconUrl(getJsonString(item, "IconUrl"));
				info.setContent(content(item));
				info.setRead(item.optBoolean("Read"));
				list.add(info);
			} else if (serviceId == 603) {
				NdSysMsgInfo info = new NdSysMsgInfo();
				info.getHeader().setId(getJsonInt(item, "AppId"));
				info.getHeader().setTitle(getJsonString(item, "AppName"));
				info.getHeader().setSubject(getJsonString(item, "Title"));
				info.setContent(content(item));
				info.setBody(getJsonString(item, "IconUrl"));
				info.setRead(item.optBoolean("Read"));
				list.add(info);
			} else {
				NdTinyMsgInfo info = new NdTinyMsgInfo();
				info.setFromUin(getJsonString(item, "FromUin"));
				info.setTime(getJsonString(item, "Time"));
				info.setContent(content(item));
				list.add(info);
			}
		}
		NdPageList pageList = new NdPageList();
		pageList.setList(list);
		pageList.setPagination(pagination);
		pageList.setTotalCount(getJsonInt(response.parseJson(), "TotalCount"));
		return pageList;
	}
}
