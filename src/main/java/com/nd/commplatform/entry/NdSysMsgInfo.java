/*
 * A system message: a header with id, title and subject, a content object, body text, and action
 * and read flags.
 */
package com.nd.commplatform.entry;

/**
 * @Description 系统消息：消息头、内容与正文
 */
public class NdSysMsgInfo {

	/**
	 * @Description 系统消息头
	 */
	public static class Header {

		int id;

		String title;

		String subject;

		public int getId() {
			return id;
		}

		public void setId(int aValue) {
			id = aValue;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String aValue) {
			title = aValue;
		}

		public String getSubject() {
			return subject;
		}

		public void setSubject(String aValue) {
			subject = aValue;
		}
	}

	/**
	 * Created with the message and never replaced, since there is no setter, so getHeader never
	 * returns null. Callers fill it through getHeader().setId and the other header setters.
	 */
	Header header = new Header();

	NdMsgContent content;

	String body;

	boolean action;

	boolean read;

	public Header getHeader() {
		return header;
	}

	public NdMsgContent getContent() {
		return content;
	}

	public void setContent(NdMsgContent aValue) {
		content = aValue;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String aValue) {
		body = aValue;
	}

	public boolean hasAction() {
		return action;
	}

	public void setAction(boolean aValue) {
		action = aValue;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean aValue) {
		read = aValue;
	}
}
