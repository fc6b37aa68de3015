/*
 * Built from one JSON object. A missing field becomes an empty string, or 0 for the colour, so the
 * string getters never return null.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

/**
 * A text link of the start page.
 */
public class PageItem implements java.io.Serializable {
	private String text;
	private String imageUrl;
	private int textColor;
	private String linkUrl;

	public PageItem(JSONObject json) {
		text = json.optString("Text", "");
		imageUrl = json.optString("ImageUrl", "");
		textColor = json.optInt("TextColor", 0);
		linkUrl = json.optString("LinkUrl", "");
	}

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
