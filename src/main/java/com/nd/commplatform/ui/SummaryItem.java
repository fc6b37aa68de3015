/*
 * A plain mutable holder of three strings, each null until its setter runs.
 */
package com.nd.commplatform.ui;

/**
 * One item of a feed entry: the entry's author, time and summary, or one of its pictures (the
 * picture's id and its title or icon path).
 */
public class SummaryItem {
	/**
	 * TextRenderer passes this id to UserProfileHelper.onFriendSelected, so for an entry's own
	 * item it must be the author's friend id.
	 */
	protected String id;
	protected String text;
	protected String summary;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
}
