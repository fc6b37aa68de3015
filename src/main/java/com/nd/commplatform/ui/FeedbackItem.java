/*
 * Holds one feedback thread in four plain fields with getters and setters. The strings start null
 * and type starts at 0.
 */
package com.nd.commplatform.ui;

/**
 * One of the user's feedback threads: its id, text, time and status (the type).
 */
public class FeedbackItem {
	private String id;
	private String title;
	private String summary;
	private int type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
