/*
 * Fills a chat row. The caller picks showOwnMessage or showOtherMessage for each message and sets
 * the time separately.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.widget.NdMessageRecordListItem;

/**
 * A message of a chat thread: its time, who wrote it and its text.
 */
class MessageRecordHolder extends ItemHolder {
	private final NdMessageRecordListItem view;

	MessageRecordHolder(NdMessageRecordListItem view) {
		this.view = view;
	}

	void setTime(String time) {
		view.setDateText(time);
	}

	void showOwnMessage(String text) {
		view.setNameText(view.getContext().getString(StringRes.rank_self_name));
		view.setValueText(text);
	}

	void showOtherMessage(String text) {
		// The name is set to an empty string so that a reused row does not keep the self label
		// from an earlier message.
		view.setNameText("");
		view.setValueText(text);
	}
}
