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

		public String getTitle() {
			return title;
		}

		public void setTitle(String aValue) {
			title = aValue;
		}

		public String getSubject() {
			return subject;
		}
	}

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

	public String getBody() {
		return body;
	}

	public boolean hasAction() {
		return action;
	}

	public void setRead(boolean aValue) {
		read = aValue;
	}
}
