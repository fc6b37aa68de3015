/*
 * Presents the FriendSection held in the inherited data field to a list row. The name is the
 * nickname, the subtitle and description are the signature, and the full name is the true name.
 */
package com.nd.commplatform.friend;

import com.nd.commplatform.ui.BasePresenter;
import com.nd.commplatform.ui.FriendSection;

final class SectionItem extends BasePresenter {

	
	final SectionListCallbacks callbacks;
	
    SectionItem(SectionListCallbacks sectionlistcallbacks)
    {
        super();
        callbacks = sectionlistcallbacks;
    }

	@Override
	public String getName() {
		return ((FriendSection)data).getNickName();
	}
	
	public void setName(String name) {
		((FriendSection)data).setNickName(name);
	}
	
	public String getSubtitle() {
		return ((FriendSection)data).getSignature();
	}

	public String getSortKey() {
		String note = ((FriendSection)data).getNote();
		// Falls back to the nickname only when the note is null or exactly empty. Unlike
		// SectionTitleProvider, a note made only of whitespace is kept as the key.
		if (note == null || note.equals(""))
		{
			note = ((FriendSection)data).getNickName();
		}
		return note;
	}
	

	public String getFullName() {
		return ((FriendSection)data).getTrueName();
	}

	@Override
	public CharSequence getDescription() {
		return getSubtitle();
	}
	
}
