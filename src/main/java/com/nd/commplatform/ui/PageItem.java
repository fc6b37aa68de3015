package com.nd.commplatform.ui;

/**
 * A text link of the start page.
 */
public class PageItem {
	private String text;
	private String imageUrl;
	private int textColor;
	private String linkUrl;

	public String getText() {
		return text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getTextColor() {
		return textColor;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
