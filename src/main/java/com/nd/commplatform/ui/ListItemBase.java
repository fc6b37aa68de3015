/*
 * Subclasses answer each getter from the data field; MessageItemHolder sets that field before
 * reading them for a row.
 */
package com.nd.commplatform.ui;

/**
 * What a message row shows of its data, a user message or a system message.
 */
abstract class ListItemBase {
	/**
	 * Holds the message currently bound to the row, and is null between rows because
	 * MessageItemHolder.clear resets it.
	 */
	Object data;
	private String localPath;

	public abstract String getTitle();

	public abstract void setTitle(String title);

	public abstract String getSummary();

	public abstract String getDescription();

	public abstract CharSequence getDisplayText();

	public abstract String getIconUrl();

	public abstract boolean isActive();

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}
}
