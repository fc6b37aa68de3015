/*
 * Holds two image URLs read once from a JSON object. Each missing key becomes an empty string,
 * because optString is given "" as its fallback, so neither getter ever returns null.
 */
package com.nd.commplatform.ui;

import org.json.JSONObject;

/**
 * A picture of the start page, with its background.
 */
public class StatItem implements java.io.Serializable {
	private String imageUrl;
	private String backgroundUrl;

	public StatItem(JSONObject json) {
		imageUrl = json.optString("PrimaryImageUrl", "");
		backgroundUrl = json.optString("BackgroundImageUrl", "");
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}
}
