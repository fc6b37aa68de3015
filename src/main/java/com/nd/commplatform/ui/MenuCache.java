package com.nd.commplatform.ui;

import android.content.Context;

/**
 * Feedback prompts and user lists kept on the device: none are kept.
 */
public class MenuCache {
	/**
	 * No prompt of an order is kept on the device.
	 */
	public static FeedbackMenuData loadMenuData(Context context, String orderNo) {
		return null;
	}

	/**
	 * No user list is kept on the device.
	 */
	public static UserListResult loadUserList(Context context, int appId) {
		return null;
	}
}
