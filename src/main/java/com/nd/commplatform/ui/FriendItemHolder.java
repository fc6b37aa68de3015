/*
 * Binds a friend to a pay-list row. bind first clears the row, then fills in the name and note,
 * and starts a thumbnail fetch with a ThumbLoadCallback made for this holder. clear cancels any
 * pending callback and restores the empty text and the default avatar before the row is reused.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdPayFriendListItem;

/**
 * A row of the friend list a pay request can go to: the friend's name, note and thumbnail.
 */
final class FriendItemHolder extends ItemHolder {
	final NdPayFriendListItem view;
	final FriendItemBinder viewHolder;
	FriendSection userInfo;
	private NdCallbackListener thumbCallback;

	FriendItemHolder(NdPayFriendListItem view, FriendItemBinder viewHolder) {
		this.view = view;
		this.viewHolder = viewHolder;
		// Points the binder's thumbView at this row's avatar view. clear and anything holding the
		// binder then draw into the same view.
		viewHolder.thumbView = view.avatarView;
	}

	void bind(FriendSection friend) {
		clear();
		userInfo = friend;
		view.nameView.setText(friend.getNickName());
		view.descView.setText(friend.getNote());
		// With no avatar URL no fetch starts, and the default avatar set by clear stays.
		if (friend.getAvatarUrl() != null) {
			thumbCallback = new ThumbLoadCallback(this);
			PlatformCore.getInstance().fetchUserIcon(friend.getAvatarUrl(), friend.getCheckSum(),
					null, view.getContext(), thumbCallback);
		}
	}

	/**
	 * A thumbnail still loading for the row's previous friend is dropped.
	 */
	void clear() {
		if (thumbCallback != null) {
			thumbCallback.cancel();
			thumbCallback = null;
		}
		userInfo = null;
		view.nameView.setText("");
		view.descView.setText("");
		viewHolder.thumbView.setImageResource(DrawableRes.nd_default_avatar);
	}
}
