/*
 * A mutable bean with no constructor, so content and time start null and type starts at 0, which
 * reads as the user's own message until setType changes it.
 */
package com.nd.commplatform.ui;

/**
 * One message of a feedback thread: its text, time and type (0 the user's own, else the reply).
 */
public class ListItemView {
	private String content;
	private String time;
	private int type;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
