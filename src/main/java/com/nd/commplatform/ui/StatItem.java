package com.nd.commplatform.ui;

/**
 * A picture of the start page, with its background.
 */
public class StatItem {
	private String imageUrl;
	private String backgroundUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}
}
