/*
 * Passes the summary item's id on as a friend id; a message with no summary does nothing.
 */
package com.nd.commplatform.ui;

/**
 * Opens a feed entry that the list shows whole: the entry leads to its author's page.
 */
class TextRenderer {
	static void render(DynamicMessage message) {
		SummaryItem summary = message.getSummary();
		if (summary != null) {
			UserProfileHelper.onFriendSelected(summary.getId());
		}
	}
}
