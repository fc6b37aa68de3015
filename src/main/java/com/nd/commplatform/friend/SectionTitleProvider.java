/*
 * Gives the adapter each friend's sort key: the note, or the nickname when the note is null or
 * blank. Every item must be a FriendSection, or the cast throws.
 */
package com.nd.commplatform.friend;

import com.nd.commplatform.ui.FriendSection;
import com.nd.commplatform.ui.TextExtractor;

final class SectionTitleProvider implements TextExtractor {

	final NdFriendSectionPanel panel;

	SectionTitleProvider(NdFriendSectionPanel panel) {
		this.panel = panel;
	}

	public String getTitle(FriendSection section) {
		String title = section.getNote();
		if ((title == null) || (title.trim().equals("")))
			title = section.getNickName();
		return title;
	}

	@Override
	public String getSortKey(Object item) {
		return getTitle((FriendSection) item);
	}

}
