package com.nd.commplatform.entry;

/**
 * @Description 聊天记录中的一条短消息
 */
public class NdTinyMsgInfo {

	String fromUin;

	String time;

	NdMsgContent content;

	public String getFromUin() {
		return fromUin;
	}

	public String getTime() {
		return time;
	}

	public NdMsgContent getContent() {
		return content;
	}
}
