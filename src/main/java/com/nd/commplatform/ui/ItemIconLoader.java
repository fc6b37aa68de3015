package com.nd.commplatform.ui;

import com.nd.commplatform.widget.NdMessageListItem;

/**
 * Loads a system message avatar; the default avatar shows until the icon arrives.
 */
final class ItemIconLoader extends AvatarPanel {
	final SysMessageList owner;

	ItemIconLoader(SysMessageList sysmessagelist,NdMessageListItem ndmessagelistitem, ListItemBase listitembase) {
		super(ndmessagelistitem, listitembase);
		owner = sysmessagelist;
	}

	@Override
	protected void loadAvatar(String s, String s1) {
		resetAvatar();
		// With no URL nothing is requested and the default avatar stays; a null second argument is
		// sent as an empty string.
		if (s != null) {
			if (s1 == null) {
				s1 = "";
			}
			PlatformCore.getInstance()
					.loadAppIcon(s, s1, 1,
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
