/*
 * Binds one message row. show stores the message in the shared ListItemBase, then reads the title,
 * time, text, read badge and avatar address back from it and starts an avatar load. Every bind
 * first calls clear, which cancels the previous load's callback and empties data before the new
 * message goes in.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserMsgInfo;
import com.nd.commplatform.widget.NdMessageListItem;

/**
 * A row of the message lists: title, sender, text, an unread badge and the avatar.
 */
class MessageItemHolder extends ItemHolder {
	final NdMessageListItem view;
	final ListItemBase userInfo;
	NdCallbackListener callback;

	MessageItemHolder(NdMessageListItem view, ListItemBase item) {
		this.view = view;
		this.userInfo = item;
	}

	void showUserMessage(NdUserMsgInfo info) {
		show(info);
	}

	void showSysMessage(SysMessageApp app) {
		show(app);
	}

	private void show(Object data) {
		clear();
		userInfo.data = data;
		view.titleView.setText(userInfo.getTitle());
		view.timeView.setText(userInfo.getDescription());
		view.contentView.setText(userInfo.getDisplayText());
		view.badgeView.setVisibility(userInfo.isActive() ? View.VISIBLE : View.INVISIBLE);
		loadAvatar(userInfo.getIconUrl(), userInfo.getLocalPath());
	}

	protected void loadAvatar(String url, String localPath) {
		resetAvatar();
		// With no icon URL, the row keeps the default avatar and no load starts.
		if (url != null) {
			// A null local path goes to loadPortrait as an empty string.
			PlatformCore.getInstance().loadPortrait(url, localPath == null ? "" : localPath, 1,
					view.getContext(), callback = new AvatarLoadCallback2(this));
		}
	}

	protected void resetAvatar() {
		view.avatarView.setImageResource(DrawableRes.default_avatar);
	}

	void clear() {
		if (callback != null) {
			callback.cancel();
			callback = null;
		}
		userInfo.data = null;
	}
}
