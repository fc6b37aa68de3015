/*
 * Avatar panel for a system message list row. It resets the avatar to the default image, then asks
 * PlatformCore to load the app icon, and an ItemIconCallback updates the view when the load
 * returns.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.widget.NdMessageListItem;

final class ItemIconLoader extends AvatarPanel {
	final SysMessageList owner;

	ItemIconLoader(SysMessageList sysmessagelist,NdMessageListItem ndmessagelistitem, ListItemBase listitembase) {
		super(ndmessagelistitem, listitembase);
		owner = sysmessagelist;
	}

	@Override
	protected void loadAvatar(String url, String localPath) {
		resetAvatar();
		if (url != null) {
			// A null local path is passed on as an empty string, while a null URL leaves the
			// default avatar in place.
			if (localPath == null) {
				localPath = "";
			}
			PlatformCore.getInstance()
					.loadAppIcon(url, localPath, 1,
							view.getContext(),
							callback = new ItemIconCallback(this));
		}
	}

	@Override
	protected void resetAvatar() {
		view.avatarView
				.setImageResource(DrawableRes.default_avatar);
	}
}
