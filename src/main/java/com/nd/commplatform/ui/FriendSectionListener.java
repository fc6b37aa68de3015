/*
 * On a friend item click, passes the friend's uin and a label to MessageEditContent.saveUserInfo.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.friend.ItemClickListener;

final class FriendSectionListener implements ItemClickListener {
	final FriendSectionPage owner;

	FriendSectionListener(FriendSectionPage friendsectionpage) {
		super();
		owner = friendsectionpage;
	}

	@Override
	public void onItemClick(FriendSection friendsection) {
		String name = friendsection.getNickName();
		String note = friendsection.getNote();
		// fall back to the name when no note is set
		if (note == null || note.trim().equals("")) {
			note = name;
		}
		MessageEditContent.saveUserInfo(friendsection.getUin(), note);
	}
}
