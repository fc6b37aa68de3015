/*
 * One chat-history entry: the sender's uin, the time as unparsed text and the message content, all
 * mutable and null until set.
 */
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

	public void setFromUin(String aValue) {
		fromUin = aValue;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String aValue) {
		time = aValue;
	}

	public NdMsgContent getContent() {
		return content;
	}

	public void setContent(NdMsgContent aValue) {
		content = aValue;
	}
}
