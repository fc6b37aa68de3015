package com.nd.commplatform.friend;

import com.nd.commplatform.ui.FriendSection;

/**
 * Interface used when a friend item in the panel is clicked. The callback
 * observer is notified with the item clicked.
 */
public interface ItemClickListener {
	/**
	 * Gets the FriendSection behind the clicked row. It is never called with null.
	 */
	public abstract void onItemClick(FriendSection section);
}
