package com.nd.commplatform.ui;

/**
 * The feedback prompt of an order, as kept on the device.
 */
public class FeedbackMenuData {
	private String url;

	public String getUrl() {
		return url;
	}
}
