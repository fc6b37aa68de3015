package com.nd.commplatform.friend;

import com.nd.commplatform.ui.FriendSection;
import com.nd.commplatform.ui.TextExtractor;

final class SectionTitleProvider implements TextExtractor {

	final NdFriendSectionPanel panel;

	SectionTitleProvider(NdFriendSectionPanel panel) {
		this.panel = panel;
	}

	public String getTitle(FriendSection paramParty) {
		String str1 = paramParty.getNote();
		// A blank or whitespace-only note falls back to the nickname for the section title.
		if ((str1 == null) || (str1.trim().equals("")))
			str1 = paramParty.getNickName();
		return str1;
	}

	@Override
	public String getSortKey(Object paramObject) {
		return getTitle((FriendSection) paramObject);
	}

}
